/*
 * Stand-in for the weyye HiPermission library (not served by Maven Central):
 * told, for each permission, whether it is granted, then whether all are.
 */
package me.weyye.hipermission;

public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
