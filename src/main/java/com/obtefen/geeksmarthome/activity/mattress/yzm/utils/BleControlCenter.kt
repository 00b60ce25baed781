/*
 * Builds device commands as hex strings, frames them and writes them over BLE through FastBle's
 * BleManager. Every command method first checks DeviceBean for a connected device and returns 500
 * without writing when there is none. Methods that support both formats pick one with
 * isNewProtocol, which reads the stored service UUID. The new format hands a hex body to
 * BleUtils.toFrameBytes or toFrameBytesWithPart; the old format either fills a fixed 8-byte frame
 * with its own XOR byte or passes a hex string to toChecksumFrame. All writes go through sendCmd,
 * which reads the service and write UUIDs from preferences, so both must be stored before any
 * command is sent.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.utils

import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean

object BleControlCenter {
    const val bluetoothTag = "蓝牙发送"

    @JvmField
    var retryCount = 5

    /**
     * The checks run in order and the first match wins. "Bed_02" gives "02", "X-01-03" gives "01"
     * because "-01" is tested first, and a name with no match also gives "01".
     */
    fun getPartSuffix(deviceName: String): String {
        return when {
            deviceName.contains("-01") || deviceName.contains("_01") -> "01"
            deviceName.contains("-02") || deviceName.contains("_02") -> "02"
            deviceName.contains("-03") || deviceName.contains("_03") -> "03"
            else -> "01"
        }
    }

    fun queryDeviceState(devicePart: Int): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }
        return sendCmd(BleUtils.toFrameBytesWithPart("04033400", devicePart))
    }

    /**
     * 当前连接的服务UUID是否为 FFE0
     */
    fun isNewProtocol(): Boolean {
        // This is an exact, case-sensitive string match against the uppercase UUID form, so the
        // stored value must use that same spelling to count as the new protocol.
        return PreferenceUtils.getString("CONNECTED_SERVICE_UUID") == "0000FFE0-0000-1000-8000-00805F9B34FB"
    }

    /**
     * 发送WiFi配置
     */
    fun sendWifiConfig(account: String, password: String?): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }
        // On the new protocol this holds the first write's immediate result; on the old one it
        // comes from send(0).
        var result: Int
        if (isNewProtocol()) {
            // 长度 + 10 + 账号，长度 + 11 + 密码
            val ssidBytes = account.toByteArray(Charsets.UTF_8)
            // The !! means password must not be null on this path.
            val pwdBytes = password!!.toByteArray(Charsets.UTF_8)
            val ssidHex = HexUtil.formatHexString(ssidBytes)
            val pwdHex = HexUtil.formatHexString(pwdBytes)
            // Each item is a length byte, a tag and the data, and the length counts its own byte
            // and the tag, hence the +2. For account "ab", ssidHex is "6162" (2 bytes), so 2+2
            // gives "04" and the item is "04106162". Strings over 253 bytes would push the length
            // past two hex digits.
            val ssidItem = String.format("%02x", (ssidHex.length / 2) + 2) + "10" + ssidHex
            val pwdItem = String.format("%02x", (pwdHex.length / 2) + 2) + "11" + pwdHex
            // The count is in bytes (hex chars / 2), plus 1. Continuing with password "1234":
            // pwdItem is "061131323334" (6 bytes), so dataLen = 4+1+6 = 11 and the body starts
            // "0b04106162…".
            val dataLen = ssidItem.length / 2 + 1 + pwdItem.length / 2
            val body = String.format("%02x", dataLen) + ssidItem + pwdItem
            result = sendCmd(BleUtils.toFrameBytes(body))
        } else {
            // 账号和密码各分两包依次发送
            val data = arrayOf(BleUtils.splitAccountFrames(account)[0], BleUtils.splitAccountFrames(account)[1],
                BleUtils.splitPasswordFrames(password)[0], BleUtils.splitPasswordFrames(password)[1])
            // The four packets go in order, each only after the previous write has ended well; the
            // first failed write stops the chain and leads to the failure toast.
            fun send(i: Int): Int = sendCmd(data[i]) { written ->
                if (written != 0) ToastUtil.show("指令发送失败，请检查设备蓝牙是否断开")
                else if (i < data.size - 1) send(i + 1) else ToastUtil.show("指令发送成功，正在给设备配网")
            }
            // The returned value reflects only whether the first packet was refused at once.
            // Outcomes of the later packets reach the user only through the toasts.
            result = send(0)
        }
        return result
    }

    /**
     * 上位机发送数据
     *
     * @param written told the write's result (0 or -1) once the write has ended
     * @return -1 when the write was refused at once, else 0 (the write is under way)
     */
    fun sendCmd(data: ByteArray, written: ((Int) -> Unit)? = null): Int {
        // The callback can flip this to -1 only if FastBle calls onWriteFailure before write()
        // returns. A failure reported later changes nothing here and is seen only through
        // `written`.
        var result = 0

        // The service and write UUIDs are read from preferences on every call, so changing them
        // takes effect on the next write.
        BleManager.getInstance().write(DeviceBean.getInstance().bleDevice, PreferenceUtils.getString("CONNECTED_SERVICE_UUID"), PreferenceUtils.getString("CONNECTED_WRITE_UUID"), data, object : BleWriteCallback() {
            override fun onWriteFailure(exception: BleException?) {
                Log.i(bluetoothTag, "失败：$exception")
                result = -1
                written?.invoke(-1)
            }

            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                // The second argument to formatHexString adds spaces between bytes in the log.
                Log.i(bluetoothTag, "成功：" + HexUtil.formatHexString(justWrite, true))
                written?.invoke(0)
            }
        })
        return result
    }

    fun setGearAndDirection(gear: Int, sort: Int, direction: Int): Int {
        // The setting flag is cleared before the device check, so it is reset even when 500 comes
        // back and nothing is written.
        DeviceBean.getInstance().setting = 0
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }
        // For example, gear 3 and direction 1 give "0504250301". The sort value is not in the body
        // but goes to the part-aware framer.
        val body = "050425" + String.format("%02x", gear) + String.format("%02x", direction)
        return sendCmd(BleUtils.toFrameBytesWithPart(body, sort))
    }

    fun setProgramType(sort: Int, type: Int): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }
        // Here sort is written into the body, and the frame is built without a part.
        val body = "050404" + String.format("%02x", sort) + String.format("%02x", type)
        return sendCmd(BleUtils.toFrameBytes(body))
    }

    /**
     * 同步时间：07 06 12 [4字节秒级时间戳]
     */
    fun syncTime(): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }
        val timestamp = java.lang.System.currentTimeMillis() / 1000
        // The %08x format fills four bytes of seconds, so 255 gives "000000ff".
        val body = "070612" + String.format("%08x", timestamp)
        return sendCmd(BleUtils.toFrameBytes(body))
    }

    fun setSchedule(
        leftHour: Int, leftMinute: Int, leftWeek: Int, leftGear: Int,
        rightHour: Int, rightMinute: Int, rightWeek: Int, rightGear: Int
    ): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }

        val instruction: ByteArray
        if (isNewProtocol()) {
            val body = "0b0a1c" +
                String.format("%02x", leftHour) + String.format("%02x", leftMinute) +
                String.format("%02x", leftWeek) + String.format("%02x", leftGear) +
                String.format("%02x", rightHour) + String.format("%02x", rightMinute) +
                String.format("%02x", rightWeek) + String.format("%02x", rightGear)
            instruction = BleUtils.toFrameBytes(body)
        } else {
            // AA 08 D1 [左侧4字节] [第1~6字节异或]
            instruction = ByteArray(8)
            instruction[0] = 0xaa.toByte()
            instruction[1] = 0x08
            instruction[2] = 0xd1.toByte()
            instruction[3] = leftHour.toByte()
            instruction[4] = leftMinute.toByte()
            instruction[5] = leftWeek.toByte()
            instruction[6] = leftGear.toByte()

            // The XOR covers bytes 1 to 6 and leaves out the leading 0xaa. Example with hour 7,
            // minute 30, week 127, gear 2 over 08 d1 07 1e 7f 02: running XOR d9, de, c0, bf, bd,
            // so byte 7 is 0xbd. Sign extension from toInt is cut off again by toByte.
            var crc = 0.toByte()
            for (i in 1..6) {
                crc = crc.toInt().xor(instruction[i].toInt()).toByte()
            }
            instruction[7] = crc
        }
        return sendCmd(instruction)
    }

    fun setAlarmTime(hour: Int, min: Int, weeks: Int): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }

        val instruction: ByteArray
        if (isNewProtocol()) {
            instruction = BleUtils.toFrameBytes(
                "06051a" + String.format("%02x", hour) +
                String.format("%02x", min) + String.format("%02x", weeks)
            )
        } else {
            // AA 08 C8 [时 分 周 00] [第1~6字节异或]
            instruction = ByteArray(8)
            instruction[0] = 0xaa.toByte()
            instruction[1] = 0x08
            instruction[2] = 0xc8.toByte()
            instruction[3] = hour.toByte()
            instruction[4] = min.toByte()
            instruction[5] = weeks.toByte()
            // The fixed zero still takes part in the checksum below, where it leaves the result
            // unchanged.
            instruction[6] = 0

            var crc = 0.toByte()
            for (i in 1..6) {
                crc = crc.toInt().xor(instruction[i].toInt()).toByte()
            }
            instruction[7] = crc
        }
        return sendCmd(instruction)
    }

    /**
     * 灯光档位调节：0b 0a 32 [L1 00 L2 00 L3 00 L4 00]
     */
    fun setBulbLevels(bulb1: Int, bulb2: Int, bulb3: Int, bulb4: Int, devicePart: Int): Int {
        DeviceBean.getInstance().setting = 0
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }
        // Each level byte is followed by a 00 byte, as the frame layout above shows.
        val body = "0b0a32" +
            String.format("%02x", bulb1) + "00" +
            String.format("%02x", bulb2) + "00" +
            String.format("%02x", bulb3) + "00" +
            String.format("%02x", bulb4) + "00"
        return sendCmd(BleUtils.toFrameBytesWithPart(body, devicePart))
    }

    fun setTopBottomHeights(
        leftTop: Int, rightTop: Int, leftBottom: Int, rightBottom: Int
    ): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }

        val instruction: ByteArray
        if (isNewProtocol()) {
            // 07 06 17 [上L] [上R] [下L] [下R]
            val body = "070617" +
                    String.format("%02x", leftTop) + String.format("%02x", rightTop) +
                    String.format("%02x", leftBottom) + String.format("%02x", rightBottom)
            instruction = BleUtils.toFrameBytes(body)
        } else {
            val msg = "aa08c5"
            instruction = BleUtils.toChecksumFrame(
                msg + String.format("%02x", leftTop) + String.format("%02x", rightTop)
                    + String.format("%02x", leftBottom) + String.format("%02x", rightBottom)
            )
        }
        return sendCmd(instruction)
    }

    /**
     * 档位模式
     */
    fun setGear(gear: Int): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }
        val instruction: ByteArray
        if (isNewProtocol()) {
            instruction = BleUtils.toFrameBytes("040316" + String.format("%02x", gear))
        } else {
            val msg = "aa05c4"
            instruction = BleUtils.toChecksumFrame(msg + String.format("%02x", gear))
        }
        return sendCmd(instruction)
    }

    fun setHeightLevels(
        leftTop: Int, rightTop: Int, leftBottom: Int, rightBottom: Int
    ): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }

        val instruction: ByteArray
        if (isNewProtocol()) {
            // The trailing "1412" is fixed, so this matches setMultipleLevels called with multiple
            // 0x14.
            instruction = BleUtils.toFrameBytes(
                "090818" + String.format("%02x", leftTop) + String.format("%02x", leftBottom)
                    + String.format("%02x", rightTop) + String.format("%02x", rightBottom) + "1412"
            )
        } else {
            val msg = "aa08c7"
            instruction = BleUtils.toChecksumFrame(
                msg + String.format("%02x", leftTop) + String.format("%02x", leftBottom)
                    + String.format("%02x", rightTop) + String.format("%02x", rightBottom) + "1412"
            )
        }
        return sendCmd(instruction)
    }

    fun setMultipleLevels(
        leftTop: Int, rightTop: Int, leftBottom: Int, rightBottom: Int, multiple: Int
    ): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }

        val instruction: ByteArray
        if (isNewProtocol()) {
            // The multiple byte takes the place of the first fixed byte in setHeightLevels' "1412"
            // tail.
            instruction = BleUtils.toFrameBytes(
                "090818" + String.format("%02x", leftTop) + String.format("%02x", leftBottom)
                    + String.format("%02x", rightTop) + String.format("%02x", rightBottom)
                    + String.format("%02x", multiple) + "12"
            )
        } else {
            val msg = "aa08c7"
            instruction = BleUtils.toChecksumFrame(
                msg + String.format("%02x", leftTop) + String.format("%02x", leftBottom)
                    + String.format("%02x", rightTop) + String.format("%02x", rightBottom)
                    + String.format("%02x", multiple) + "12"
            )
        }
        return sendCmd(instruction)
    }

    fun setMode(type: String): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }
        // The type string is put into the frame as given, so callers must pass it already as hex
        // digits. The old frame pads it with five zero bytes.
        return sendCmd(if (isNewProtocol()) BleUtils.toFrameBytes("040319${type}")
            else BleUtils.toChecksumFrame("aa0ad8${type}0000000000"))
    }

    fun setSensorParams(
        leftHeight: Int, leftSensitivity: Int, leftTime: Int,
        rightHeight: Int, rightSensitivity: Int, rightTime: Int
    ): Int {
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }

        val instruction: ByteArray
        if (isNewProtocol()) {
            // Each time value is formatted with %04x and so takes two bytes, while the height and
            // sensitivity values take one byte each.
            instruction = BleUtils.toFrameBytes(
                "0b0a1e" + String.format("%02x", leftHeight) + String.format("%02x", leftSensitivity)
                    + String.format("%04x", leftTime) + String.format("%02x", rightHeight)
                    + String.format("%02x", rightSensitivity) + String.format("%04x", rightTime)
            )
        } else {
            // AA 08 D3 [左高度 00 00 00] [第1~6字节异或]
            instruction = ByteArray(8)
            instruction[0] = 0xaa.toByte()
            instruction[1] = 0x08
            instruction[2] = 0xd3.toByte()
            instruction[3] = leftHeight.toByte()
            instruction[4] = 0
            instruction[5] = 0
            instruction[6] = 0

            var crc = 0.toByte()
            for (i in 1..6) {
                crc = crc.toInt().xor(instruction[i].toInt()).toByte()
            }
            instruction[7] = crc
        }
        return sendCmd(instruction)
    }

    fun setSpeedGear(gear: Int, devicePart: Int): Int {
        DeviceBean.getInstance().setting = 0
        if (DeviceBean.getInstance().bleDevice == null) {
            return 500
        }
        // The body is the gear byte followed by four 0xff bytes, framed with the given devicePart.
        val body = "080730" + String.format("%02x", gear) + "ffffffff"
        return sendCmd(BleUtils.toFrameBytesWithPart(body, devicePart))
    }
}
