package ttlock.demo.model;

/** One passage-mode period in the JSON list a lock returns for getPassageMode. */
public class TTLockPassageModeConfig {
    /** 1 repeats weekly, 2 monthly. */
    public int type;
    /** Day of the week (1 to 7) for weekly periods, day of the month for monthly ones. */
    public int weekOrDay;
    /** Start as the lock reports it (minutes from midnight). */
    public String startDate;
    /** End as the lock reports it (minutes from midnight). */
    public String endDate;
}
