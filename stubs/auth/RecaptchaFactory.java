// Stand-in for Firebase Auth's reCAPTCHA client factory (type only).
package auth;

public class RecaptchaFactory {
}
