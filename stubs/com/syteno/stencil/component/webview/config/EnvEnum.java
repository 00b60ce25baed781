// Stand-in for the vendor web-view SDK's environment (not served).
package com.syteno.stencil.component.webview.config;

public enum EnvEnum {
    ONLINE
}
