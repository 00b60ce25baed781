// Stand-in for the uni-app mini-program host (vendor AARs, not served here). The mini-program's JavaScript is not in
// the project, so this does only the host's part for an opened page and invents none of the page's screen: it lists
// the app id and the page path, and offers one button per method (by name) (@UniJSMethod) of each native module registered
// through WXSDKEngine.registerModule. A button calls that method, as the page's JavaScript would, with the arguments a
// page passes: "macAddress" (filled from the page query's equipmentDid, the device the page was opened for) and
// "unitType" (a number, when typed); each answer of its callback shows as a line "method: {json}".
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.taobao.weex.WXSDKEngine;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class UniMPHostActivity extends Activity {

    /** The page showing, if any. */
    static UniMPHostActivity shown;

    private final Map<Class<? extends UniModule>, UniModule> instances = new HashMap<>();
    private LinearLayout answers;
    private EditText macAddress;
    private EditText unitType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = this;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        String path = getIntent().getStringExtra("path");
        page.addView(text(getIntent().getStringExtra("appid")));
        page.addView(text(path));
        macAddress = field("macAddress", Uri.parse("page:/" + path).getQueryParameter("equipmentDid"));
        unitType = field("unitType", "");
        page.addView(macAddress);
        page.addView(unitType);
        for (Map.Entry<String, Class<? extends UniModule>> module : WXSDKEngine.modules.entrySet()) {
            Method[] methods = module.getValue().getMethods();
            Arrays.sort(methods, Comparator.comparing(Method::getName));
            for (Method method : methods) {
                if (method.isAnnotationPresent(UniJSMethod.class)) {
                    Button button = new Button(this);
                    button.setText(method.getName());
                    button.setOnClickListener(v -> call(module.getValue(), method));
                    page.addView(button);
                }
            }
        }
        answers = new LinearLayout(this);
        answers.setOrientation(LinearLayout.VERTICAL);
        page.addView(answers);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(page);
        setContentView(scroll);
    }

    @Override
    protected void onDestroy() {
        if (shown == this) {
            shown = null;
        }
        super.onDestroy();
    }

    /** Calls the module's method (on one instance of the module for this page) with the page's arguments. */
    private void call(Class<? extends UniModule> type, Method method) {
        JSONObject arguments = new JSONObject();
        arguments.put("macAddress", macAddress.getText().toString());
        if (unitType.getText().length() > 0) {
            arguments.put("unitType", Integer.parseInt(unitType.getText().toString()));
        }
        UniJSCallback callback = new UniJSCallback() {
            @Override
            public void invoke(Object data) {
                answers.addView(text(method.getName() + ": " + JSON.toJSONString(data, SerializerFeature.MapSortField)));
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                invoke(data);
            }
        };
        try {
            UniModule module = instances.get(type);
            if (module == null) {
                module = type.getConstructor().newInstance();
                module.mUniSDKInstance = new UniSDKInstance(this);
                instances.put(type, module);
            }
            if (method.getParameterCount() == 2) {
                method.invoke(module, arguments, callback);
            } else {
                method.invoke(module, arguments);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private TextView text(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        return view;
    }

    private EditText field(String hint, String text) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setText(text);
        return field;
    }
}
