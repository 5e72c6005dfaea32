/*
 * Mutable holder for device identifiers filled in by DeviceInfoCollector.collect. The values go in
 * only through setters and come back out only through toString. A field stays null until its
 * setter is called.
 */
package app.device;

public class DeviceInfo {
    //Device info key object
    private String deviceId;
    private String macAddress;
    private String serialNum;
    private String model;
    private String simSerialNum;

    public DeviceInfo() {

    }

    public void setSimSerialNum(String simSerialNum) {
        this.simSerialNum = simSerialNum;
    }

    public void setDeviceId(String IMEI) {
        this.deviceId = IMEI;
    }

    public void setMacAddress(String mac) {
        this.macAddress = mac;
    }

    public void setSerialNum(String serial) {
        this.serialNum = serial;
    }

    public void setModel(String model) {
        this.model = model;
    }

    @Override
    public String toString() {
        // The output is labelled GeqBean, and an unset field prints as the text null, for example
        // Model='null'.
        return "GeqBean{" +
                "Device_ID='" + deviceId + '\'' +
                ", Mac_Adress='" + macAddress + '\'' +
                ", Serial_num='" + serialNum + '\'' +
                ", Model='" + model + '\'' +
                ", SimSerialNum='" + simSerialNum + '\'' +
                '}';
    }
}
