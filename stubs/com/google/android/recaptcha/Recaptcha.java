// Stand-in for the reCAPTCHA Enterprise SDK entry: records the request and returns a pending client task.
package com.google.android.recaptcha;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Recaptcha {
    public static Application application;
    public static String siteKey;

    public static Task<RecaptchaTasksClient> fetchTaskClient(Application app, String key) {
        application = app;
        siteKey = key;
        return new TaskCompletionSource<RecaptchaTasksClient>().getTask();
    }
}
