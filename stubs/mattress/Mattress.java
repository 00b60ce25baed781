// Stand-in for the smart mattress (models 781-784), the app's BLE peer: a device near the phone.
package mattress;

import com.clj.fastble.utils.HexUtil;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.AES;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.BleUtils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A mattress near the phone. It keeps its air pressures, bed heights, mode, aeration and wake-up times and Wi-Fi
 * credentials and state (joined, 1, when the credentials are those of a network in its reach, else still trying, 2), takes the
 * frames the app writes and reports its state in frames of its protocol, which its BLE name tells (as the app reads
 * it): a name with "_" (not starting "SF") speaks the old protocol on service 3000 (plain "aa" frames with an XOR
 * checksum in, "bb" status frames out), any other the new one on FFE0 ("aa" frames of AES cipher with a 16-bit sum,
 * built and read with the app's own frame and cipher classes and key). A frame with a wrong checksum or length is
 * refused (counted, state unchanged). FastBle's stand-in finds it by scan while it is in reach ({@link #place}).
 */
public class Mattress {
    public static final String NEW_SERVICE = "0000FFE0-0000-1000-8000-00805F9B34FB";
    private static final String NEW_WRITE = "0000FFE2-0000-1000-8000-00805F9B34FB";
    private static final String NEW_READ = "0000FFE1-0000-1000-8000-00805F9B34FB";
    public static final String OLD_SERVICE = "00003000-0606-0505-0404-030302020101";
    private static final String OLD_WRITE = "00003001-0606-0505-0404-030302020101";
    private static final String OLD_READ = "00003002-0606-0505-0404-030302020101";
    /** Bytes a notification carries. */
    private static final int MTU = 20;

    private static final List<Mattress> IN_REACH = new ArrayList<>();

    public final String name;
    public final String mac;
    /** Left, right, left waist, right waist. */
    public final int[] pressures = new int[4];
    /** Left head, left foot, right head, right foot. */
    public final int[] heights = new int[4];
    public int mode;
    public int wifiState;
    public String wifiName = "";
    public String wifiPassword = "";
    /** The Wi-Fi networks in its reach: name to password. */
    public final Map<String, String> networks = new HashMap<>();
    /** Aeration: hour, minute, days (a bit a day). */
    public final int[] aeration = new int[3];
    /** Wake-up, left then right: hour, minute, days, level. */
    public final int[] wake = new int[8];
    /** Frames refused for a wrong checksum or length. */
    public int refused;

    public Mattress(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public static void place(Mattress mattress) {
        IN_REACH.add(mattress);
    }

    /** None in reach. */
    public static void reset() {
        IN_REACH.clear();
    }

    public static List<Mattress> inReach() {
        return new ArrayList<>(IN_REACH);
    }

    /** The mattress in reach with this MAC, or null. */
    public static Mattress inReach(String mac) {
        for (Mattress mattress : IN_REACH) {
            if (mattress.mac.equalsIgnoreCase(mac)) {
                return mattress;
            }
        }
        return null;
    }

    private boolean newProtocol() {
        return !name.contains("_") || name.startsWith("SF");
    }

    /** Whether the app can write to this characteristic of this service. */
    public boolean writable(String service, String characteristic) {
        return newProtocol() ? NEW_SERVICE.equalsIgnoreCase(service) && NEW_WRITE.equalsIgnoreCase(characteristic)
                : OLD_SERVICE.equalsIgnoreCase(service) && OLD_WRITE.equalsIgnoreCase(characteristic);
    }

    /** Whether this characteristic of this service notifies. */
    public boolean notifies(String service, String characteristic) {
        return newProtocol() ? NEW_SERVICE.equalsIgnoreCase(service) && NEW_READ.equalsIgnoreCase(characteristic)
                : OLD_SERVICE.equalsIgnoreCase(service) && OLD_READ.equalsIgnoreCase(characteristic);
    }

    /** Takes a frame the app wrote. */
    public void receive(byte[] frame) {
        if (newProtocol()) {
            receiveNew(frame);
        } else {
            receiveOld(frame);
        }
    }

    /** aa [part] [length of the frame] [cipher] [sum of part..cipher, high byte first]. */
    private void receiveNew(byte[] frame) {
        int length = frame.length;
        int sum = 0;
        for (int i = 1; i < length - 2; i++) {
            sum += frame[i] & 0xFF;
        }
        if (length < 5 || (frame[0] & 0xFF) != 0xaa || (frame[2] & 0xFF) != length
                || (byte) (sum >> 8) != frame[length - 2] || (byte) sum != frame[length - 1]) {
            refused++;
            return;
        }
        byte[] body;
        try {
            body = BleUtils.hexStringToBytes(AES.decrypt(HexUtil.formatHexString(Arrays.copyOfRange(frame, 3, length - 2)), key()));
        } catch (Exception e) {
            refused++;
            return;
        }
        // [total length] then records [length counting itself][key][data]
        for (int i = 1; i < body.length && (body[i] & 0xFF) > 1 && i + (body[i] & 0xFF) <= body.length; i += body[i] & 0xFF) {
            apply(body[i + 1] & 0xFF, Arrays.copyOfRange(body, i + 2, i + (body[i] & 0xFF)));
        }
    }

    /** aa [length of the frame] [command] [data] [XOR of all bytes after aa]. */
    private void receiveOld(byte[] frame) {
        byte crc = 0;
        for (int i = 1; i < frame.length - 1; i++) {
            crc ^= frame[i];
        }
        if (frame.length < 4 || (frame[0] & 0xFF) != 0xaa || (frame[1] & 0xFF) != frame.length || crc != frame[frame.length - 1]) {
            refused++;
            return;
        }
        int command = frame[2] & 0xFF;
        byte[] data = Arrays.copyOfRange(frame, 3, frame.length - 1);
        switch (command) {
            case 0xc5:
                apply(0x17, data);
                break;
            case 0xc7:
                apply(0x18, data);
                break;
            case 0xd8:
                apply(0x19, data);
                break;
            case 0xc8:
                apply(0x1a, data);
                break;
            case 0xd1:
                apply(0x1c, data);
                break;
            case 0x10:
            case 0x11:
                // [part 1 or 2][text]; part 1 starts the text anew
                String part = new String(data, 1, data.length - 1, StandardCharsets.UTF_8);
                String text = (data[0] == 1 ? "" : command == 0x10 ? wifiName : wifiPassword) + part;
                apply(command, text.getBytes(StandardCharsets.UTF_8));
                break;
            default:
                break;
        }
    }

    /** A record of the new protocol's keys. */
    private void apply(int key, byte[] data) {
        switch (key) {
            case 0x17:
                for (int i = 0; i < 4; i++) {
                    pressures[i] = data[i] & 0xFF;
                }
                break;
            case 0x18:
                for (int i = 0; i < 4; i++) {
                    heights[i] = data[i] & 0xFF;
                }
                break;
            case 0x19:
                mode = data[0] & 0xFF;
                break;
            case 0x1a:
                copy(data, aeration);
                break;
            case 0x1c:
                copy(data, wake);
                break;
            case 0x10:
                wifiName = new String(data, StandardCharsets.UTF_8);
                break;
            case 0x11:
                wifiPassword = new String(data, StandardCharsets.UTF_8);
                wifiState = wifiPassword.equals(networks.get(wifiName)) ? 1 : 2;
                break;
            default:
                break;
        }
    }

    /** The record's bytes into the kept values, as many as both have. */
    private static void copy(byte[] data, int[] values) {
        for (int i = 0; i < Math.min(data.length, values.length); i++) {
            values[i] = data[i] & 0xFF;
        }
    }

    /** Its state, as the notifications it sends (each at most {@link #MTU} bytes). */
    public List<byte[]> report() {
        List<byte[]> notifications = new ArrayList<>();
        if (newProtocol()) {
            String body = "22" + "0617" + hex(pressures) + "0618" + hex(heights) + "0319" + hex(mode) + "0322" + hex(wifiState)
                    + "051a" + hex(aeration) + "0a1c" + hex(wake);
            byte[] frame = BleUtils.toFrameBytes(body);
            for (int i = 0; i < frame.length; i += MTU) {
                notifications.add(Arrays.copyOfRange(frame, i, Math.min(frame.length, i + MTU)));
            }
        } else {
            // bb [length] 31 [group] [data] [xor]: pressures and Wi-Fi, mode, waist pressures
            notifications.add(BleUtils.toChecksumFrame("bb113101" + "00" + hex(pressures[0], pressures[1]) + "0000"
                    + hex(pressures[0], pressures[1], wifiState) + "00000000"));
            notifications.add(BleUtils.toChecksumFrame("bb133105" + "00000000" + hex(mode) + "000000000000000000"));
            notifications.add(BleUtils.toChecksumFrame("bb0d3106" + hex(pressures[2], pressures[3]) + "0000"
                    + hex(pressures[2], pressures[3]) + "0000"));
        }
        return notifications;
    }

    private static String hex(int... values) {
        StringBuilder hex = new StringBuilder();
        for (int value : values) {
            hex.append(String.format("%02x", value & 0xFF));
        }
        return hex.toString();
    }

    /** The key the app's frames are ciphered with, as its frame class holds it at run time. */
    private static String key() throws ReflectiveOperationException {
        Field field = BleUtils.class.getDeclaredField("AES_KEY");
        field.setAccessible(true);
        return (String) field.get(null);
    }
}
