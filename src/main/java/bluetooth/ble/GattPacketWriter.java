/*
 * Runs one write-then-read exchange as the callback of a GATT connection. The payload is cut into
 * 20-byte chunks at construction. Once connected it discovers services and writes one chunk per
 * write acknowledgement to a characteristic of the last service. After the final acknowledgement
 * it reads, and subscribes to, that service's first characteristic. A reply of
 * BleUtils.ANSWER_LENGTH bytes disconnects, and so does an expired timer (4 s for the first chunk,
 * 2 s for each later chunk, 6 s for the reply). The disconnect callback passes the last reply to
 * the GattListener, reports connect-failed and closes. Only one timer runs at a time.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.SystemClock;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import com.selberen.esl.util.LogUtil;
import door.unlock.util.BleUtils;

/**
 * 写入数据
 */
public class GattPacketWriter extends BluetoothGattCallback {
  private List<byte[]> packets = null;  // 存放待发送数据（分片存储）
  private BluetoothGattService service = null;
  private BluetoothGattCharacteristic writeCharacteristic = null;
  private BluetoothGattCharacteristic readCharacteristic = null;
  private byte[] readValue = null;   // 返回的数据
  private Timer timeoutTimer = null;
  private TimerTask timeoutTask = null;
  private boolean connected = false;
  private boolean discovered = false;
  private GattListener listener = null;
  /**
   * Counts writes not yet acknowledged. packets shrinks when a chunk is sent; this count drops
   * only when that chunk's write callback arrives.
   */
  private int pendingPackets = 0;

  public GattPacketWriter(byte[] writeData, GattListener gattListener) {
    this.packets = this.splitPackets(writeData, 20);
    this.listener = gattListener;
    if (packets == null) {
      LogUtil.log("writeData.len=" + writeData.length);
      LogUtil.log("***********************崩溃");
    }
    // Example: a 45-byte payload gives three chunks, so three acknowledgements are awaited.
    this.pendingPackets = this.packets.size();
    this.readValue = null;
  }

  private BluetoothGattCharacteristic getFirstCharacteristic() {
    // Used as the read characteristic; returns null when no service was chosen or the service has
    // no characteristics.
    if (this.service == null) return null;
    List<BluetoothGattCharacteristic> characters = this.service.getCharacteristics();
    return characters != null && characters.size() != 0? characters.get(0):null;
  }

  /**
   * 数据分片
   */
  private List<byte[]> splitPackets(byte[] const_arr, int pageSize) {
    List list = null;
    // Returns null for null data or a non-positive size, and an empty list for an empty array.
    if(const_arr != null && pageSize > 0) {
      list = new ArrayList();
      int len = const_arr.length;
      int i = 0;
      while(i < len) {
        // Full chunks are cut until fewer than pageSize bytes remain. For 45 bytes with size 20, i
        // goes 0, 20, 40; at 40, 60 > 45, so the last chunk holds 5 bytes.
        byte[] ba = i + pageSize <= len?new byte[pageSize]:new byte[len - i];
        int j = 0;

        int k;
        for(k = ba.length; j < k; ++j) {
          ba[j] = const_arr[i];
          ++i;
        }

        list.add(ba);
      }
    }

    return list;
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    super.onServicesDiscovered(gatt, status);

    LogUtil.log("onServicesDiscovered");
    // The listener hears this before any write; GattEventForwarder does nothing with it.
    this.listener.onServicesDiscovered(gatt);
    // With nothing to send or no services, it disconnects at once. Otherwise it writes to the
    // last service found and gives the first chunk 4 seconds.
    List services = gatt.getServices();
    if(this.packets != null && this.packets.size() != 0 && services.size() != 0) {
      this.service = (BluetoothGattService)services.get(services.size()-1);
      this.writeCharacteristic = this.chooseWriteCharacteristic();
      // writeNextPacket removes the chunk it sends, so from here on packets holds only unsent
      // chunks.
      this.writeNextPacket(gatt);
      this.startReadTimeout(gatt, 4000L);
    } else {
      gatt.disconnect();
    }
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    super.onConnectionStateChange(gatt, status, newState);
    LogUtil.log("onConnectionStateChange.status=" + newState);
    if (newState == BluetoothProfile.STATE_CONNECTED) {
      LogUtil.log("************************Connected to GATT server.***************************");
      discovered = true;
      // Through GattEventForwarder this cancels the scanner's 6-second connect timer; service
      // discovery then leads to onServicesDiscovered.
      listener.onConnected(gatt);    // 通知已连接
      gatt.discoverServices();
    } else {
      // Intermediate states such as connecting or disconnecting are ignored.
      if (newState == BluetoothProfile.STATE_DISCONNECTED) {
        LogUtil.log("Disconnected from GATT server.");
        // readValue is still null if no reply arrived. onConnectFailed follows every disconnect,
        // whether or not the exchange finished.
        listener.onDataReceived(gatt,readValue);  // 通知读取
        listener.onConnectFailed();
        this.cancelTimeout();
        gatt.close();
      }
    }
  }

  @Override
  public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    super.onCharacteristicWrite(gatt, characteristic, status);
    LogUtil.log("onCharacteristicWrite.status=" + status);
    byte[] buf = characteristic.getValue();
    for (byte b : buf) {
      int b2 = b & 0xFF;
      LogUtil.log("Write:"+Integer.toHexString(b2));
    }

    // Trace with three chunks: discovery sends chunk 1 (pending 3). Callback 1 leaves pending 2
    // and sends chunk 2; callback 2 leaves pending 1 and sends chunk 3. Callback 3 leaves pending
    // 0 and starts the read.
    this.cancelTimeout();
    --this.pendingPackets;
    if (this.packets.size() > 0) {
      this.writeNextPacket(gatt);
      this.startReadTimeout(gatt, 2000L);
    } else {
      if(this.pendingPackets == 0) {
        LogUtil.log("开始读");
        this.readCharacteristic = this.getFirstCharacteristic();
        // The reply can arrive through onCharacteristicRead or through a notification in
        // onCharacteristicChanged.
        gatt.readCharacteristic(this.readCharacteristic);
        gatt.setCharacteristicNotification(this.readCharacteristic, true);
        this.startReadTimeout(gatt, 6000L);
      }
    }
  }

  @Override
  public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    super.onCharacteristicChanged(gatt, characteristic);
    LogUtil.log("onCharacteristicChanged");
    this.readValue = characteristic.getValue();
    // Only a value of exactly the answer length ends the exchange. Any other length is kept, and
    // the 6-second timer then decides.
    if(this.readValue.length == BleUtils.ANSWER_LENGTH) {
      this.cancelTimeout();
      gatt.disconnect();  // 完成读取数据
    }
  }

  @Override
  public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    super.onCharacteristicRead(gatt, characteristic, status);
    this.readValue = characteristic.getValue();
    // Follows the same length rule as the notification path.
    if(this.readValue.length == BleUtils.ANSWER_LENGTH) {
      this.cancelTimeout();
      gatt.disconnect();  // 完成读取数据
    }
  }

  private void writeNextPacket(BluetoothGatt gatt) {
    LogUtil.log("writePacks");
    if(this.packets.size() > 0) {
      // Pauses the calling callback thread 50 ms before every write.
      SystemClock.sleep(50L);
      LogUtil.log(this.writePacket(gatt, this.packets.get(0))?"writeByteData success":"writeByteData faild");
      // The chunk is removed whether or not the write was accepted.
      this.packets.remove(0);
    }
  }

  /**
   * 超时无应答则断开
   */
  private void startReadTimeout(BluetoothGatt gatt, long timeout) {
    // Replacing the earlier timer gives each stage a fresh window.
    this.cancelTimeout();
    this.timeoutTimer = new Timer("TIMER_BLE_READ_TIMEOUT");
    this.timeoutTask = new GattDisconnectTask(this, gatt);
    this.timeoutTimer.schedule(this.timeoutTask, timeout);
  }

  /**
   * 发送数据
   */
  private boolean writePacket(BluetoothGatt gatt, byte[] data) {
    LogUtil.log("writeByteData size:" + data.length);
    // Without a write characteristic nothing is sent and no write callback follows, so the running
    // timer ends the session by disconnecting.
    if(this.writeCharacteristic != null) {
      gatt.setCharacteristicNotification(this.writeCharacteristic, true);
      this.writeCharacteristic.setValue(data);
      return gatt.writeCharacteristic(this.writeCharacteristic);
    } else {
      return false;
    }
  }

  /**
   * 获取可写入的UUID
   */
  private BluetoothGattCharacteristic chooseWriteCharacteristic() {
    if(this.service == null) return null;
    List characters = this.service.getCharacteristics();
    if(characters == null || characters.size() == 0) return null;
    Iterator iterator = characters.iterator();

    // This loop only logs each characteristic's UUID.
    while(iterator.hasNext()) {
      BluetoothGattCharacteristic candidate = (BluetoothGattCharacteristic)iterator.next();
      LogUtil.log("getWriteCharacteristic s.uuid1=:" + candidate.getUuid());
    }

    // The second characteristic is used when there are two or more, otherwise the first. The
    // default write type expects a response, so each write produces the
    // onCharacteristicWrite callback that sends the next chunk.
    BluetoothGattCharacteristic characteristic = characters.size() > 1?(BluetoothGattCharacteristic)characters.get(1):(BluetoothGattCharacteristic)characters.get(0);
    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    LogUtil.log("使用的写的UUID为" + characteristic.getUuid());
    return characteristic;
  }

  private void cancelTimeout() {
    // A cancelled Timer cannot be reused, so both fields are cleared. Unlike
    // BleScanner2.cancelTimeout, this one takes no lock.
    if(this.timeoutTimer != null) {
      this.timeoutTimer.purge();
      this.timeoutTimer.cancel();
      this.timeoutTimer = null;
      this.timeoutTask.cancel();
      this.timeoutTask = null;
    }
  }
}
