package com.lannerix.bean;

/**
 * A fingerprint stored in the lock: its slot id and its template, the 8 digits the lock keeps
 * with it (its end of validity as yyMMddHH).
 */
public class Fingerprint {
    private int id;
    private String template;

    public void setId(int id) {
        this.id = id;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    /** The template (the name the app's callers use). */
    public String a() {
        return template;
    }

    /** The slot id (the name the app's callers use). */
    public int b() {
        return id;
    }
}
