// Stand-in for the vendor helper library's picker bean (not served): a web panel's list to pick from.
package com.syteno.stencil.bean;

import java.util.List;

public class AlertPickBean {
    private String title;
    /** The keys handed back, with the texts shown in values. */
    private List<String> keys;
    private List<String> values;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<String> getKeys() { return keys; }
    public void setKeys(List<String> keys) { this.keys = keys; }
    public List<String> getValues() { return values; }
    public void setValues(List<String> values) { this.values = values; }
}
