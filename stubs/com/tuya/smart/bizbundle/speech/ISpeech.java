// Stand-in for the device-cloud vendor's speech module marker (not served by any registry), like ILocation_Google.
package com.tuya.smart.bizbundle.speech;

public interface ISpeech {
}
