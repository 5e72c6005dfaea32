/*
 * Keeps one object in the private preferences file voteTime, under key park, as Java-serialized
 * bytes in Base64 text. saveVoteTimeObject writes it and getVoteTimeObject reads it back. The
 * object must be Serializable; failures are printed and become null.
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

public class VoteTimeStorage {
    public static Object getVoteTimeObject(Context context) {
        Object parkObject = null;

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(
                "voteTime", Context.MODE_PRIVATE);
        // Null when nothing was saved, so decoding is skipped and null is returned.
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
            // An object whose class no longer matches the stored form makes readObject fail, and
            // null is returned.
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
            // Throws an IOException, and so yields null, when the object graph holds a class that
            // is not Serializable.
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

    public static void saveVoteTimeObject(Context context, Object object) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "voteTime", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();
        // A failed serialize gives null, and putString with null removes the key, dropping the
        // earlier value; apply then writes to disk in the background.
        editor.putString("park", serialize(object));
        editor.apply();
    }
}
