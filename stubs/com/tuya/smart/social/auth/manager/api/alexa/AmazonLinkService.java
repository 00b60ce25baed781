// Stand-in for the vendor's Alexa link service (not served): its login; none is registered here.
package com.tuya.smart.social.auth.manager.api.alexa;

public abstract class AmazonLinkService {
    public abstract ITuyaAmazonLogin getAmazonLoginInstance();
}
