/*
 * Keeps one object in the private preferences file DoorPark under key park. saveParkObject writes
 * it with Java serialization turned into Base64 text, getParkObject reverses both steps, and
 * clearParkObject wipes the file. The object and everything it references must be Serializable; a
 * failure on either side is printed and becomes null.
 */
package com.selberen.esl.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ParkStorage {
    public static Object getParkObject(Context context) {
        Object parkObject = null;

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(
                "DoorPark", Context.MODE_PRIVATE);
        // Null when nothing was saved or the file was cleared; in that case no decoding is
        // attempted.
        String serialied = sharedPref.getString("park", null);

        if (serialied != null) {
            parkObject = deserialize(serialied);
        }

        return parkObject;
    }

    // 把从SharedPreferences获得的 Base64类型数据反序列化再得到Object类型对象
    private static Object deserialize(String serializedData) {
        Object deserializedObject = null;

        byte[] mobileBytes = Base64.decode(serializedData.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bis = new ByteArrayInputStream(mobileBytes);
        try {
            ObjectInputStream ois = new ObjectInputStream(bis);
            // Any failure while reading the object, such as a class that no longer matches the
            // stored form, returns null rather than throwing.
            deserializedObject = ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return deserializedObject;
    }

    // Serialization: converting an object from memory to sequence
    // serialized data can be saved as a string
    private static String serialize(Object object) {
        String serializedData = null;
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutput = null;

        try {
            objectOutput = new ObjectOutputStream(byteStream);
            objectOutput.writeObject(object);
            byte[] bytes = byteStream.toByteArray();
            // converting the bytes to a String so that it can be stored in SharedPreferences
            serializedData = new String(Base64.encode(bytes, Base64.DEFAULT));
            objectOutput.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return serializedData;
    }

    public static void saveParkObject(Context context, Object object) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DoorPark", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();
        // If serialize failed it returns null, and putString with null removes the key, so a
        // failed save erases the earlier object.
        editor.putString("park", serialize(object));
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public static void clearParkObject(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DoorPark", Context.MODE_PRIVATE);

        // Clears every key in DoorPark, not only park.
        sharedPref.edit().clear().apply();
    }
}
