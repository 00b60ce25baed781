// Stand-in for the device: an old Bluetooth door lock (models 4, 5, 6, 9) as the app's BLE peer. It takes the frames
// the app writes to its characteristic, undoes the protocol's framing (countdown index, key mask, XXTEA with the
// protocol's key, through the app's own com.lannerix.ble cipher) and answers each command from its state: the admin
// code (none until set up), its clock, the keypad password, battery voltage, fingerprints, unlock records and the
// dynamic-code table. A wrong admin code is refused; a timed e-key opens only within its period by the lock's clock.
package lock;

import com.lannerix.ble.HexUtils;
import com.lannerix.ble.StringDecryptor;
import com.lannerix.ble.XteaCipher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class BleLock {

    public final String name;
    public final String mac;
    /** The admin code (10 digits) the app set up; null while the lock is in setting mode. */
    public String adminCode;
    public String keypadPassword = "123456";
    public int voltageTenths = 56;
    public String dynamicCodes;
    /** Fingerprint number to its expiry (yyMMddHH). */
    public final TreeMap<Integer, String> fingerprints = new TreeMap<>();
    /** Each record: kind (1 = app), who (4 bytes hex), time (yyMMddHHmm). */
    public final List<String> records = new ArrayList<>();
    public int unlocks;
    private long clockOffset;
    private final StringBuilder incoming = new StringBuilder();

    public BleLock(String name, String mac, String adminCode) {
        this.name = name;
        this.mac = mac;
        this.adminCode = adminCode;
    }

    public Date now() {
        return new Date(System.currentTimeMillis() + clockOffset);
    }

    /** One frame written by the app; returns the frames the lock notifies back (none until the last frame). */
    public synchronized List<byte[]> receive(byte[] frame) {
        String hex = HexUtils.bytesToHex(frame);
        incoming.append(hex.substring(2));
        if (!hex.startsWith("00")) {
            return new ArrayList<>();
        }
        byte[] message = HexUtils.hexToBytes(incoming.toString());
        incoming.setLength(0);
        byte[] body = new byte[message.length - 1];
        System.arraycopy(message, 1, body, 0, body.length);
        byte[] plain = XteaCipher.decrypt(body, key(message[0]));
        return answer(HexUtils.bytesToHex(plain));
    }

    private List<byte[]> answer(String command) {
        int cmd = Integer.parseInt(command.substring(0, 2), 16);
        String args = command.substring(2);
        List<byte[]> out = new ArrayList<>();
        if (cmd == 0x07) {
            out.add(reply(cmd, adminCode == null ? "0A" : "00"));
            return out;
        }
        if (cmd == 0x01) {
            if (adminCode != null) {
                out.add(reply(cmd, "03"));
            } else {
                adminCode = args.substring(0, 10);
                setClock(args.substring(10, 22), "yyMMddHHmmss");
                out.add(reply(cmd, "00"));
            }
            return out;
        }
        if (cmd == 0x02) {
            out.add(reply(cmd, unlock(args)));
            return out;
        }
        if (adminCode == null || !args.startsWith(adminCode)) {
            out.add(reply(cmd, "04"));
            return out;
        }
        String rest = args.substring(10);
        switch (cmd) {
            case 0x03:
                dynamicCodes = rest.substring(0, rest.length() - 2);
                out.add(reply(cmd, "00"));
                break;
            case 0x04:
                out.add(reply(cmd, "00" + keypadPassword + HexUtils.intToHex(voltageTenths)
                        + HexUtils.padLeftZeros(mac.replace(":", ""), 12).substring(0, 12)));
                break;
            case 0x05:
                keypadPassword = rest;
                out.add(reply(cmd, "00"));
                break;
            case 0x06:
                setClock(rest.substring(0, 12), "yyMMddHHmmss");
                out.add(reply(cmd, "00"));
                break;
            case 0x08:
                int number = 1;
                while (fingerprints.containsKey(number)) {
                    number++;
                }
                fingerprints.put(number, rest.substring(0, 8));
                out.add(reply(cmd, "00"));
                for (int press = 1; press <= 3; press++) {
                    out.add(reply(0x09, "00" + HexUtils.intToHex(press)));
                }
                out.add(reply(0x0A, "00" + HexUtils.intToHex(number) + rest.substring(0, 8)));
                break;
            case 0x0B:
                out.addAll(list(cmd, records));
                break;
            case 0x0C:
                records.clear();
                out.add(reply(cmd, "00"));
                break;
            case 0x0D:
                List<String> items = new ArrayList<>();
                for (Integer id : fingerprints.keySet()) {
                    items.add(HexUtils.intToHex(id) + fingerprints.get(id));
                }
                out.addAll(list(cmd, items));
                break;
            case 0x0E:
                out.add(reply(cmd, fingerprints.remove(Integer.parseInt(rest.substring(0, 2), 16)) != null ? "00" : "01"));
                break;
            case 0x0F:
                int id = Integer.parseInt(rest.substring(0, 2), 16);
                boolean known = fingerprints.containsKey(id);
                if (known) {
                    fingerprints.put(id, rest.substring(2, 10));
                }
                out.add(reply(cmd, known ? "00" : "0101"));
                break;
            case 0x14:
                adminCode = null;
                keypadPassword = "123456";
                dynamicCodes = null;
                fingerprints.clear();
                records.clear();
                out.add(reply(cmd, "00"));
                break;
            default:
                out.add(reply(cmd, "01"));
        }
        return out;
    }

    /** The unlock command's key is sealed with the hour of the sender's clock, so it opens only by the lock's. */
    private String unlock(String sealed) {
        String hour = new SimpleDateFormat("yyMMddHH").format(now());
        byte[] opened = XteaCipher.decrypt(HexUtils.hexToBytes(sealed), key(HexUtils.sumHexBytes(hour)));
        if (opened == null || adminCode == null) {
            return adminCode == null ? "04" : "12";
        }
        String key = HexUtils.bytesToHex(opened);
        if (!key.substring(2).startsWith(adminCode)) {
            return "04";
        }
        String time = new SimpleDateFormat("yyMMddHHmm").format(now());
        if (key.startsWith("02")) {
            String end = key.substring(12, 22);
            String start = key.substring(22, 32);
            if (time.compareTo(start) < 0) {
                return "06";
            }
            if (time.compareTo(end) > 0) {
                return "05";
            }
        }
        unlocks++;
        records.add("01" + "00000001" + time);
        return "00";
    }

    private void setClock(String time, String pattern) {
        try {
            clockOffset = new SimpleDateFormat(pattern).parse(time).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    /** The status reply, then (status 0) the items in plain frames counting down to 00, or status 3 for none. */
    private List<byte[]> list(int cmd, List<String> items) {
        List<byte[]> out = new ArrayList<>();
        if (items.isEmpty()) {
            out.add(reply(cmd, "03"));
            return out;
        }
        out.add(reply(cmd, "00"));
        for (int i = 0; i < items.size(); i++) {
            out.add(HexUtils.hexToBytes(HexUtils.intToHex(items.size() - 1 - i) + items.get(i)));
        }
        return out;
    }

    private static byte[] reply(int cmd, String status) {
        byte[] sealed = XteaCipher.encrypt(HexUtils.hexToBytes(HexUtils.intToHex(cmd) + status), StringDecryptor.keyBytes);
        return HexUtils.hexToBytes("00" + HexUtils.bytesToHex(sealed));
    }

    /** The protocol's key under a mask byte (mask 0: the key itself). */
    private static byte[] key(byte mask) {
        byte[] key = StringDecryptor.keyBytes.clone();
        for (int i = 0; i < key.length; i++) {
            key[i] ^= mask;
        }
        return key;
    }
}
