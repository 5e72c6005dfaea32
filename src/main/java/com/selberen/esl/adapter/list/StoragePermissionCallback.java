/*
 * Receives the result of the storage permission request made by OpenDoorClickListener and reaches
 * the adapter, position and holder through that listener. A denial or a closed request shows a
 * fixed toast message once. A grant or finish opens the doors, but only when TokenStore.checkToken
 * accepts the adapter's context.
 */
package com.selberen.esl.adapter.list;

import com.selberen.esl.util.ToastUtil;
import com.selberen.esl.util.TokenStore;

import me.weyye.hipermission.PermissionCallback;

class StoragePermissionCallback implements PermissionCallback{
    final OpenDoorClickListener doorClickListener;

    StoragePermissionCallback(OpenDoorClickListener listener)
    {
        doorClickListener = listener;
    }

    @Override
    public void onDeny(String permission, int position)
    {
        ToastUtil.showToastOnce(doorClickListener.adapter.context13, "\u65E0\u5B58\u50A8\u6743\u9650\u65E0\u6CD5\u83B7\u53D6\u94A5\u5319\u5F00\u95E8");
    }

    @Override
    public void onGuarantee(String permission, int position)
    {
        // The token check gates the door opening, so when it returns false the grant leads to no
        // action.
        if(TokenStore.checkToken(doorClickListener.adapter.context13))
            doorClickListener.adapter.openAllDoors(doorClickListener.position, doorClickListener.viewHolder);
    }

    @Override
    public void onClose()
    {
        // Shows the same message as onDeny, so dismissing the request is reported the same way as
        // a refusal.
        ToastUtil.showToastOnce(doorClickListener.adapter.context13, "\u65E0\u5B58\u50A8\u6743\u9650\u65E0\u6CD5\u83B7\u53D6\u94A5\u5319\u5F00\u95E8");
    }

    @Override
    public void onFinish()
    {
        // Mirrors onGuarantee: the same token check, then openAllDoors for the stored position and
        // holder.
        if(TokenStore.checkToken(doorClickListener.adapter.context13))
            doorClickListener.adapter.openAllDoors(doorClickListener.position, doorClickListener.viewHolder);
    }
}
