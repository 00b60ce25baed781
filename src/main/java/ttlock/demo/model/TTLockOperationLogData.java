package ttlock.demo.model;

/** One record in the JSON operation log a lock returns for getOperationLog. */
public class TTLockOperationLogData {
    /** Kind of record as a number string, e.g. "4" passcode, "17" IC card, "20" fingerprint unlock. */
    public String recordType;
    /** The passcode, card or fingerprint number used. */
    public String password;
    /** When it happened, in epoch milliseconds. */
    public long operateDate;
}
