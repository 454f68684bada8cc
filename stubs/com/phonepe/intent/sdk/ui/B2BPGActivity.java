// Stand-in for PhonePe's B2B payment screen: records errors and loaded URLs; an error or a result finishes it.
package com.phonepe.intent.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.List;

public class B2BPGActivity extends Activity {
    public boolean k;
    public Object d;
    public View c;
    public final State j = new State();
    public final List<String[]> errors = new ArrayList<>();
    public final List<String> loadedUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        c = new View(this);
        c.setVisibility(View.GONE);
    }

    public void y(String code, String message) {
        errors.add(new String[]{code, message});
        finish();
    }

    public void x(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    public void w(String url) {
        loadedUrls.add(url);
    }

    public static class State {
        public final MutableLiveData<Object> g = new MutableLiveData<>();
    }
}
