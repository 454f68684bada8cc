// Stand-in for the reCAPTCHA Enterprise SDK exception.
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {
}
