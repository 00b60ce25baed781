package ttlock.demo.model;

/** One passcode in the JSON list a lock returns for getAllValidPasscodes. */
public class TTLockPasswordData {
    public String keyboardPwd;
}
