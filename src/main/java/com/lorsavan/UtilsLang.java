/*
 * Picks the app's Locale and applies it to a Context's resources. getLanguage maps a language code
 * to a Locale and falls back to an English locale chosen by the device's display country.
 * changeLang pushes that Locale into the JVM default and the Resources configuration, and isRTL
 * reports whether it reads right to left. Because the JVM default is process-wide, every later
 * caller sees the new locale.
 */
package com.lorsavan;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.library.utilities.StringUtils;

import java.util.Locale;

public class UtilsLang {

    /**
     * Call this before the Context's resources are first used, for example from attachBaseContext,
     * so that lookups already see the chosen locale.
     */
    public static ContextWrapper changeLang(Context c) {
        return updateResources(c, getLanguage(c));
    }

    public static boolean isRTL(Context context) {
        return isLocaleRTL(getLanguage(context));
    }

    private static boolean isLocaleRTL(Locale locale) {
        // Takes the bidirectional class of the first character of the locale's display name; only
        // the two right-to-left classes count.
        final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    private static ContextWrapper updateResources(Context context, Locale locale) {
        // Set first so that Locale.getDefault and later locale-sensitive formatting agree with the
        // resources.
        Locale.setDefault(locale);

        Resources res = context.getResources();

        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());

        // The wrapper adds no configuration of its own; the new locale comes from the Resources
        // updated above.
        return new ContextWrapper(context);
    }

    public static Locale getLanguage(Context context) {

        Locale locale;
        String lang;
        if (StringUtils.isStringNullOrEmpty("")) {
            lang = "en";
        } else {
            lang = "";
        }
        Log.d("UTILS LANG", "set language -> " + lang);
        // Numeric codes, short tags and English names share cases, so "2", "de" and "german" all
        // give Locale.GERMANY. Matching ignores case because of toLowerCase, and anything unlisted
        // falls to the default branch.
        switch (lang.toLowerCase()) {
            case "1":
            case "it":
            case "italian":
                locale = Locale.ITALY;
                break;
            case "2":
            case "de":
            case "german":
                locale = Locale.GERMANY;
                break;
            case "3":
            case "fr-fr":
            case "french":
                locale = Locale.FRANCE;
                break;
            case "11":
            case "nl-be":
                locale = new Locale("nl", "BE");
                break;
            case "4":
            case "nl-nl":
            case "dutch":
                locale = new Locale("nl", "NL");
                break;
            case "5":
            case "es-es":
            case "spanish":
                locale = new Locale("spa", "ESP");
                break;
            case "6":
            case "ro-ro":
            case "romanian":
                locale = new Locale("ro", "RO");
                break;
            case "7":
            case "sv":
            case "swedish":
                locale = new Locale("sv", "SE");
                break;
            case "8":
            case "da":
            case "danish":
                locale = new Locale("da", "DK");
                break;
            case "9":
            case "portuguese":
            case "pt-pt":
                locale = new Locale("pt", "PT");
                break;
            case "10":
            case "brasilian":
            case "pt-br":
                locale = new Locale("pt", "BR");
                break;
            case "12":
            case "norwey":
            case "nn-no":
                locale = new Locale("nn", "NO");
                break;
            case "13":
            case "nb-no":
                locale = new Locale("nb", "NO");
                break;
            case "14":
            case "ar":
            case "arabic":
                locale = new Locale("ar", "");
                break;
            default:

                try {
                    // getDisplayCountry is rendered in the current default locale, so these
                    // English names match only when that default is English. "United States" and
                    // every other country give en_US; for example, a device in Canada gets en_US.
                    switch (Locale.getDefault().getDisplayCountry()) {
                        case "Australia":
                            locale = new Locale("en", "AU");
                            break;
                        case "United Kingdom":
                            locale = new Locale("en", "GB");
                            break;
                        case "United States":
                        default:
                            locale = new Locale("en", "US");
                            break;
                    }
                } catch (Exception ignore) {
                    // Any exception here gives a language-only English locale with no country.
                    locale = Locale.ENGLISH;
                }
                break;
        }

        return locale;
    }

}
