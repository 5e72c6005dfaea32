/*
 * Uses compareTo as a callback taking a Boolean flag that decides whether location starts at once
 * or the door list has to be loaded first. The return value is 0 on every path and carries no
 * ordering.
 */
package com.selberen.esl.activity;

import com.selberen.esl.db.DoorList;

class LocationCheckComparator implements Comparable<Boolean> {
    final MainActivity activity;

    LocationCheckComparator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compareTo(Boolean list) {
        if (list) {
            boolean isContains = false;
            // Scans the cached door list for a door in the current park whose type equals the
            // ESL_DOOR_HB dictionary value; a null or empty list leaves isContains false.
            if (activity.manager.getDoorLists() != null && activity.manager.getDoorLists().size() > 0) {
                for (DoorList door : activity.manager.getDoorLists()) {
                    if (activity.manager.getParkBean().getGuid().equals(door.getParkGuid()) && door.getDoorType().equals(activity.manager.getDictionaryValue("ESL_DOOR_HB"))) {
                        isContains = true;
                        break;
                    }
                }
            }
            if (isContains) {
                activity.location();
            } else {
                activity.showLoading("加载中...");
                activity.getDoorList();
            }
        } else {
            // A false argument skips the door check and goes straight to location.
            activity.location();
        }
        return 0;
    }
}
