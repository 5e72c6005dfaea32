/*
 * Encrypts a text message once, at construction. The text is padded with '0' characters to a
 * multiple of 8, passed with a fixed key to LKeeloqUtils.encrypt, and the output bytes are kept as
 * a String. getEncrypted returns that string with a fixed suffix appended. MessageUploader builds
 * a new instance per message instead of using getInstance.
 */
package app.device;

import android.content.Context;

import com.izhihuicheng.ddkm.LKeeloq.LKeeloqUtils;
import com.selberen.esl.util.LogUtil;


public class KeeloqEncryptor {
    private static KeeloqEncryptor encryptor = null;
    private Context context = null;
    private String encrypted = "";
    /**
     * Output area for the encrypt call; the String is built from only the first nLen bytes.
     */
    byte[] outputBuffer = new byte[1024];

    public KeeloqEncryptor(Context context,String msg){
        this.context = context;

        msg = padToBlock(msg);
        byte[] data = msg.getBytes();
        String key = "12345678";
        //加密
        int nLen = LKeeloqUtils.encrypt(data,msg.length(),key.getBytes(),outputBuffer);

        // nLen is the number of bytes the encrypt call reports writing. Those bytes are decoded
        // with the platform default charset.
        encrypted = new String(outputBuffer,0,nLen);

    }

    /**
     * Caches the first instance ever created, so the msg passed by any later call is ignored and
     * the first ciphertext is returned again.
     */
    public static KeeloqEncryptor getInstance(Context mContext,String msg) {
        if(encryptor == null && mContext != null) {
            synchronized(KeeloqEncryptor.class) {
                if(encryptor == null && mContext != null){
                    encryptor = new KeeloqEncryptor(mContext,msg);
                }
            }
        }
        return encryptor;
    }

    /**
     * Pads by character count; for example, "abcde" has length 5, gets "000" appended and becomes
     * 8 characters. A length already divisible by 8, including 0, is left unchanged.
     */
    private String padToBlock(String msg){
        switch (msg.length()%8){
            case 0 :
                break;
            case 1 :
                msg = msg+"0000000";
                break;
            case 2 :
                msg = msg+"000000";
                break;
            case 3 :
                msg = msg+"00000";
                break;
            case 4 :
                msg = msg+"0000";
                break;
            case 5 :
                msg = msg+"000";
                break;
            case 6 :
                msg = msg+"00";
                break;
            case 7 :
                msg = msg+"0";
                break;
        }
        LogUtil.log("MSGy","适配长度后: "+msg);
        return msg;
    }

    public String getEncrypted(){
        return encrypted+"12345678";
    }
}
