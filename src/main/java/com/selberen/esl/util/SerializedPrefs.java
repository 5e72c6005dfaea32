/*
 * Stores a single Serializable object in the private SharedPreferences file "version" under the
 * key "park", as Java serialization bytes encoded in Base64, and restores it with loadObject.
 * There is one slot, so each save replaces the previous object. Failures are printed and turn into
 * null rather than exceptions.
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

/**
 * 把Object序列化成String，存储到SharedPreferences
 * 对象需实现Serializable接口
 */

public class SerializedPrefs {
    /**
     * 加载目标类型对象
     *
     * @param context      上下文对象
     * @return 反序列化得到的对象，未保存或失败时为null
     */
    public static Object loadObject(Context context) {
        // Application context here and saveObject's context both open the same file by name and
        // mode.
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(
                "version", Context.MODE_PRIVATE);
        //读取序列化后的字符串
        String sessionString = sp.getString("park", null);
        Object obj = null;
        if (sessionString != null)
            obj = decodeObject(sessionString);
        return obj;
    }


    /**
     * 把Base64字符串还原为对象
     *
     * @param objBase64String Base64编码的序列化数据
     * @return 还原的对象，失败时为null
     */
    private static Object decodeObject(String objBase64String) {
        // Base64.DEFAULT is used on both sides, so the line breaks inserted by encode are accepted
        // by decode.
        byte[] objBytes = Base64.decode(objBase64String.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 把对象转为字符串
     *
     * @param obj 要序列化的对象
     * @return Base64编码的字符串，失败时为null
     */
    private static String encodeObject(Object obj) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            String objBase64String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            oos.close();
            return objBase64String;
        } catch (IOException e) {
            // An object that is not Serializable fails with NotSerializableException, an
            // IOException, and ends here.
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 保存序列化对象并保存到本地Preference文件
     *
     * @param context       上下文对象
     * @param serializedObj 要序列化的对象，需实现Serializable接口
     */
    public static void saveObject(Context context, Object serializedObj) {
        SharedPreferences sp = context.getSharedPreferences(
                "version", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String objBase64String = encodeObject(serializedObj);
        // If encoding failed the value is null, and putString with null removes the key, so a
        // later load returns null.
        editor.putString("park", objBase64String);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

}
