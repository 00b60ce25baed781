package ttlock.demo.model;

/** One fingerprint in the JSON list a lock returns for getAllValidFingerprints. */
public class TTLockFingerprintData {
    public String fingerprintNumber;
}
