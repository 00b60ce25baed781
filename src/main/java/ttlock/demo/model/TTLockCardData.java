package ttlock.demo.model;

/** One IC card in the JSON list a lock returns for getAllValidICCards. */
public class TTLockCardData {
    public String cardNumber;
    /** Start of validity in epoch milliseconds; 0 with endDate 0 means permanent. */
    public long startDate;
    /** End of validity in epoch milliseconds. */
    public long endDate;
}
