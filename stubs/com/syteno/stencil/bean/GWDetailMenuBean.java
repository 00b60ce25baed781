// Stand-in for the vendor helper library's menu bean (not served): a button of a web panel's title bar.
package com.syteno.stencil.bean;

public class GWDetailMenuBean {
    private String text;
    private String action;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
}
