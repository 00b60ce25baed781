// Stand-in for the vendor web-view SDK's app identity (not served): the values its pages are given.
package com.syteno.stencil.component.webview.config;

public class TuyaAppParams {
    public String randomId1;
    public String randomId2;
    public String appKey;
    public String appId;
    public String appTag;
    public String appVersion;
}
