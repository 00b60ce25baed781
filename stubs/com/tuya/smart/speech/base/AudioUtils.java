// Stand-in for the device-cloud vendor's speech audio helper (not served by any registry): PCM to a WAV file's bytes.
package com.tuya.smart.speech.base;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioUtils {
    public static byte[] getRecordingAsWav(byte[] pcm, int sampleRate, short bytesPerSample, short channels) {
        ByteBuffer b = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort(channels).putInt(sampleRate).putInt(sampleRate * channels * bytesPerSample)
                .putShort((short) (channels * bytesPerSample)).putShort((short) (bytesPerSample * 8))
                .put("data".getBytes()).putInt(pcm.length).put(pcm);
        return b.array();
    }
}
