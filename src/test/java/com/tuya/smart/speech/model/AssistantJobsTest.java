/*
 * Tests the speech assistant model against the local backend. Each test starts the backend signed
 * in through Seed and builds the model with a handler that copies every message it gets into a
 * list. A request then runs, the main looper is drained, and the last message's what and Result
 * payload are checked. The last test instead plays a cloud spoken answer through Robolectric's
 * shadowed media player and checks only which listener callbacks fired.
 */
package com.tuya.smart.speech.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.speech.bean.ChatPraiseBean;
import com.tuya.smart.speech.bean.SemanticsResultBean;
import com.tuya.smart.tts.api.TtsSpeakListener;
import com.tuya.smart.tts.model.TuyaCloudTtsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The speech assistant's request and answer, as its presenter (the vendor's assistant screen's) asks the model and
 * reads the model's messages: signed in from the app's start, the device-cloud stand-in's assistant API answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantJobsTest {

    private BackendServer backend;
    private final AppRunner app = new AppRunner();
    /**
     * Holds copies made with Message.obtain, since the looper recycles a message once it has been
     * dispatched.
     */
    private final List<Message> messages = new ArrayList<>();
    private AssisantModel model;

    @Before
    public void signInFromTheSeed() throws Exception {
        backend = Seed.startSignedIn(app);
        model = new AssisantModel(app.current(), new SafeHandler(msg -> messages.add(Message.obtain(msg))));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Idling runs every queued main-looper task, so posted messages have arrived before the check.
     * Only the last message counts, and an empty list throws IndexOutOfBoundsException.
     */
    private Object answer(int what) {
        shadowOf(Looper.getMainLooper()).idle();
        Message last = messages.get(messages.size() - 1);
        assertEquals(what, last.what);
        return ((Result) last.obj).obj;
    }

    @Test
    public void aCommandSwitchesTheDeviceAndTheAnswerTakesFeedback() {
        model.requestSemanticsResultExecute("Turn off the Desk lamp", null);
        SemanticsResultBean answer = (SemanticsResultBean) answer(11003);
        assertEquals("Desk lamp is off", answer.getNlgResultText());
        assertEquals("lamp-1", answer.getDeviceId());
        // Checks the device cloud's state as well, so the answer text alone can't pass the test.
        assertEquals(Boolean.FALSE, CloudState.getDevice("lamp-1").getDps().get("1"));
        model.sendFeedBack(true, answer.getMessageId(), false);
        // Feedback on a known message comes back as 11005 with the same message id.
        assertEquals(answer.getMessageId(), ((ChatPraiseBean) answer(11005)).getMessageId());
    }

    /** 103 offline, an unknown device's answer without a device, 11004 feedback on an answer never given. */
    @Test
    public void theAssistantAnswersWhatItCannotDo() {
        model.requestSemanticsResultExecute("Turn on the oven", null);
        SemanticsResultBean answer = (SemanticsResultBean) answer(11003);
        assertEquals("No device called oven can be switched", answer.getNlgResultText());
        assertEquals(null, answer.getDeviceId());
        model.sendFeedBack(false, "msg-never", false);
        // Feedback on an id the assistant never gave comes back as 11004, keeping the praise flag
        // as sent (false).
        assertFalse(((ChatPraiseBean) answer(11004)).getIsPraise());
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the request is answered as 103, carrying the asked text back as
        // its ASR text.
        shadowOf(cm).setActiveNetworkInfo(null);
        model.requestSemanticsResultExecute("Turn on the Desk lamp", null);
        assertEquals("Turn on the Desk lamp", ((SemanticsResultBean) answer(103)).getArsText().toString());
    }

    /** The cloud's spoken answer whose audio is still preparing after five seconds ends in an error. */
    @Test
    public void aSpokenAnswerThatDoesNotPrepareEndsInAnError() {
        // MediaInfo(1000, 6000) is a 1000 ms clip whose preparation takes 6000 ms, longer than the
        // five-second limit.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/tts/msg-1.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 6000));
        List<String> heard = new ArrayList<>();
        new TuyaCloudTtsModel(app.current(), new SafeHandler(msg -> false)).speak(
                new TuyaCloudTtsModel.TuyaCloudTtsSource("msg-1", "Desk lamp is off", false), new TtsSpeakListener() {
                    public void onStart() { heard.add("start"); }
                    public void onEnd() { heard.add("end"); }
                    public void onError() { heard.add("error"); }
                });
        // Seven seconds passes both the five-second limit and the 6000 ms preparation, so the
        // exact list shows that the error alone was reported, with no start or end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(List.of("error"), heard);
    }
}
