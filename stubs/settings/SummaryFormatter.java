// Stand-in for AndroidX's Preference.SummaryProvider.
package settings;

import androidx.preference.Preference;

public interface SummaryFormatter {
    CharSequence getSummary(Preference preference);
}
