/*
 * Reports SDK usage to Mixpanel through the StatisticsReporter interface. The constructor builds a
 * logger and a Mixpanel instance tied to its own distinct id, and flushAll registers super
 * properties that Mixpanel merges into later events. track adds a network flag and hands off to
 * report, which enriches the event's attribute map and sends it with trackMap. Property keys, the
 * logger name and file paths are produced at run time by decodeString or decodeTableString, which
 * resolve helper methods reflectively and cache them in ReflectionCache. A static dispatcher
 * routes hour, people-property and count requests to private static helpers.
 */
package com.selbevia.origo.statistics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.strings.CharCipher;
import com.guard.strings.TableCipher;
import com.guard.strings.reflect.ReflectionCache;
import com.selbevia.origo.api.OrigoAdditionalMetadata;
import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.api.sds.internal.OrigoSdsHelper;
import com.selbevia.origo.logger.OrigoLogger;
import com.selbevia.origo.statistics.events.CoreEvent;
import com.selbevia.origo.statistics.events.PropertyEvent;
import com.selbevia.origo.statistics.metrics.MetricEvent;
import com.selbevia.origo.statistics.metrics.TimedEvent;
import com.selbevia.origo.util.IdentifierHasher;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

/**
 * Each instance owns one Mixpanel handle and the caller's identifiers, while the decoding tables,
 * counters and root-path prefixes are static and shared by all instances.
 */
public class MixpanelStatisticsTracker implements StatisticsReporter {
    /**
     * These tables and seeds are read by decodeMethodName, decodeClassName, decodeTableString and
     * decodeString. The static initializer fills them through initMethodNameData,
     * initClassNameData and initStatics before the first decode call, so nothing may read them
     * earlier.
     */
    private static byte[] classNameBytes;
    private static int classNameSeed;
    private static byte[] methodNameBytes;
    private static int methodNameSeed;
    private static int dataOffset;
    private static int decodeKey;
    private static int charShift;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static long charKey;
    /**
     * decoderCounter and decoderFlag are updated only inside the two string decoders, each time
     * reduced mod 128, so they stay within 0 to 127.
     */
    private static int decoderCounter;
    private static int decoderFlag;
    /**
     * counterS and counterR are shared mod-128 counters stepped by many instance and static
     * methods. Their parity chooses between branches in several of those methods.
     */
    private static int counterS;
    private static int counterR;
    /**
     * Elapsed-realtime milliseconds captured once during class initialization.
     * elapsedHoursSinceStart measures against it, so the hours value counts from first use of the
     * class, not from device boot.
     */
    private static final long startTime;
    /**
     * Eight decoded, interned path prefixes that hasRootPaths joins with a decoded file name.
     */
    private static final String[] decodedStrings;
    /**
     * Assigned once by initMixpanel, called from the constructor. It is not final because it is
     * set outside the constructor body, and every reporting method assumes it is non-null.
     */
    private MixpanelAPI mixpanel;
    /**
     * The logger's name is decoded in the constructor. initMixpanel already logs through it, so it
     * has to be assigned before initMixpanel runs.
     */
    private final Logger logger;
    private final Context context;
    /**
     * Caller-supplied values copied into super properties by flushAll. appToken is not the token
     * passed to MixpanelAPI.getInstance; initMixpanel decodes that token separately.
     */
    private final String appToken;
    private final String userId;
    private final String appVersion;
    private final String sdkVersion;
    private final OrigoSecurePrefs securePrefs;

    static {
        // The method-name and class-name tables load first, then initStatics supplies the cipher
        // keys. The decodeString and decodeTableString calls for the prefixes below depend on
        // these values, so these calls must stay ahead of them.
        initMethodNameData();
        decoderCounter = 0;
        decoderFlag = 1;
        initClassNameData();
        counterS = 0;
        counterR = 1;
        initStatics();
        ViewConfiguration.getScrollFriction();
        View.combineMeasuredStates(0, 0);
        KeyEvent.getDeadChar(0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ImageFormat.getBitsPerPixel(0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getJumpTapTimeout();
        View.resolveSize(0, 0);
        KeyEvent.keyCodeFromString("");
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getMinimumFlingVelocity();
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getDeadChar(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getJumpTapTimeout();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionType(0L);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getDoubleTapTimeout();
        Color.green(0);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Drawable.resolveOpacity(0, 0);
        ImageFormat.getBitsPerPixel(0);
        Gravity.getAbsoluteGravity(0, 0);
        android.os.Process.myPid();
        AudioTrack.getMaxVolume();
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        startTime = SystemClock.elapsedRealtime();
        // Alternates between decodeString and decodeTableString to fill the eight prefixes. Each
        // result is interned, so equal strings share one instance.
        String[] prefixes = new String[8];

        Object[] prefix0 = new Object[1];
        decodeString("", 1 - (ViewConfiguration.getPressedStateDuration() >> 16), prefix0);
        prefixes[0] = ((String) prefix0[0]).intern();

        Object[] prefix1 = new Object[1];
        decodeTableString(-581097026 - TextUtils.lastIndexOf("", '0', 0),
                838704518 - (ViewConfiguration.getTapTimeout() >> 16),
                -59 - TextUtils.indexOf("", ""),
                (short) (-53 - ImageFormat.getBitsPerPixel(0)),
                (byte) (-11 - TextUtils.indexOf("", "", 0)), prefix1);
        prefixes[1] = ((String) prefix1[0]).intern();

        long uptime = SystemClock.uptimeMillis();
        Object[] prefix2 = new Object[1];
        decodeString("", uptime < 0L ? -1 : uptime == 0L ? 0 : 1, prefix2);
        prefixes[2] = ((String) prefix2[0]).intern();

        Object[] prefix3 = new Object[1];
        decodeTableString(AndroidCharacter.getMirror('0') - 581097061,
                838704518 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                -59 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 68),
                (byte) (39 - View.resolveSizeAndState(0, 0, 0)), prefix3);
        prefixes[3] = ((String) prefix3[0]).intern();

        Object[] prefix4 = new Object[1];
        decodeString("", 1 - View.resolveSizeAndState(0, 0, 0), prefix4);
        prefixes[4] = ((String) prefix4[0]).intern();

        int start5 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 581096996;
        int key5 = 838704518 - ExpandableListView.getPackedPositionType(0L);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int seed5 = -59 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        short shift5 = (short) (View.combineMeasuredStates(0, 0) + 96);
        long elapsed = SystemClock.elapsedRealtime();
        byte mask5 = (byte) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 70);
        Object[] prefix5 = new Object[1];
        decodeTableString(start5, key5, seed5, shift5, mask5, prefix5);
        prefixes[5] = ((String) prefix5[0]).intern();

        Object[] prefix6 = new Object[1];
        decodeTableString((android.os.Process.getThreadPriority(0) + 20 >> 6) - 581096980,
                838704518 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (ViewConfiguration.getWindowTouchSlop() >> 8) - 59,
                (short) (ExpandableListView.getPackedPositionChild(0L) + 56),
                (byte) (76 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), prefix6);
        prefixes[6] = ((String) prefix6[0]).intern();

        Object[] prefix7 = new Object[1];
        decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, prefix7);
        prefixes[7] = ((String) prefix7[0]).intern();

        // A decode failure anywhere above aborts class initialization. Any later use of the class
        // then fails with NoClassDefFoundError instead of running with missing prefixes.
        decodedStrings = prefixes;
        int step = counterS + 109;
        counterR = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Routes to one of the static helpers depending on the arithmetic of the three selector values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notThird = ~third;
        int notSecond = ~second;
        int none = ~(first | notSecond | third);
        // The mixed bitwise terms reduce exactly to first + second. Per bit, the terms weighted by
        // 713 add 713 times (second minus first), which combines with 714*first - 712*second to
        // leave first + second, so third never matters. count passes 355789707 and -355789706,
        // giving 1. setPeopleProperties passes 1125100305 and -1125100303, giving 2. flushAll and
        // elapsedHoursSinceStart() pass -286490469 and 286490469, giving 0.
        int selector = first * 714 + second * -712 + (~(notFirst | second) | ~(notFirst | notThird) | none) * -713
                + none * 1426 + ~(notSecond | notThird) * 713;
        // Selector 1 runs logDebugWithTimeout, 2 runs applyPeopleProperty, and any other value,
        // including 0, falls through to elapsedHoursSinceStart. args is handed over unchanged, so
        // its layout must match what the chosen helper casts.
        return selector != 1 ? selector != 2 ? elapsedHoursSinceStart(args) : applyPeopleProperty(args)
                : logDebugWithTimeout(args);
    }

    /**
     * Builds the logger, stores the caller's values, then creates the Mixpanel instance. The steps
     * run in this order because initMixpanel logs through logger.
     */
    public MixpanelStatisticsTracker(Context context, String projectToken, String userId, String sdkVersion, String appVersion) {
        ILoggerFactory loggerFactory = OrigoLogger.getLoggerFactory();
        StringBuilder builder = new StringBuilder();
        Object[] loggerName = new Object[1];
        decodeTableString((android.os.Process.myPid() >> 22) - 581097255,
                838704562 + KeyEvent.getDeadChar(0, 0),
                TextUtils.getOffsetAfter("", 0) - 59,
                (short) (TextUtils.getOffsetAfter("", 0) - 57),
                (byte) (68 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), loggerName);
        // The decoded name is appended to an empty StringBuilder and then followed by an empty
        // string, so the logger name equals the decoded text.
        logger = loggerFactory.getLogger(builder.append(((String) loggerName[0]).intern()).append("").toString());
        this.context = context;
        this.appToken = projectToken;
        this.userId = userId;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        // Secure prefs
        securePrefs = new OrigoSecurePrefs();

        // Initialize Mixpanel
        initMixpanel(context);
    }

    // Decodes an obfuscated string with the character cipher and stores it in out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        // Decodes the string and writes it into out[0] instead of returning it. Any Throwable
        // leaves through sneakyThrow.
        try {
            int step = decoderCounter + 9;
            decoderFlag = step % 128;
            char[] chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
                int nextStep = decoderCounter + 101;
                decoderFlag = nextStep % 128;
            } else {
                chars = null;
            }
            CharCipher cipher = new CharCipher();
            // CharCipher.prepare builds the working array from the input characters, the requested
            // length and charKey XORed with a fixed mask. The first four entries act as a rolling
            // key and are dropped from the result.
            char[] decoded = CharCipher.prepare(charKey ^ 0xcd32c7cd4dc9c78eL, chars, length);
            cipher.index = 4;
            // The loop body never advances cipher.index itself. The reflected step method receives
            // the cipher and must move index forward, or the loop would not end.
            while (cipher.index < decoded.length) {
                cipher.offset = cipher.index - 4;
                int position = cipher.index;
                // Each character from index 4 on is XORed with the key entry at index % 4, so
                // index 9 mixes with entry 1. The result then goes to the reflected character
                // method together with offset index - 4 and charKey.
                long mixed = decoded[cipher.index] ^ decoded[cipher.index % 4];
                long offset = cipher.offset;
                long key = charKey;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = offset;
                    charArgs[0] = mixed;
                    // Reflected methods are looked up once by an integer id, resolved through
                    // ReflectionCache.loadClass and decodeMethodName, then cached, so later calls
                    // skip class loading.
                    Object charMethod = ReflectionCache.methodCache.get(-1968995427);
                    if (charMethod == null) {
                        int classId = TextUtils.indexOf("", "", 0) + 19;
                        char classChar = (char) (48 - AndroidCharacter.getMirror('0'));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId, classChar,
                                552 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        charMethod = cls.getMethod(decodeMethodName((byte) 15, (byte) 0, (byte) 0), long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1968995427, charMethod);
                    }
                    // invoke returns a boxed Character, which is unboxed and written back in
                    // place. The key entries at indexes 0 to 3 are never overwritten, so every
                    // position mixes with the original key.
                    char value = (Character) ((Method) charMethod).invoke(null, charArgs);
                    decoded[position] = value;
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = cipher;
                    stepArgs[0] = cipher;
                    Object stepMethod = ReflectionCache.methodCache.get(605513958);
                    if (stepMethod == null) {
                        int classId = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char classChar = (char) (MotionEvent.axisFromString("") + 1);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId, classChar,
                                554 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        stepMethod = cls.getMethod(decodeMethodName((byte) 14, (byte) 0, (byte) 0), Object.class, Object.class);
                        ReflectionCache.methodCache.put(605513958, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable error) {
                    // Method.invoke wraps a failure of the target in InvocationTargetException.
                    // Rethrowing its cause surfaces the original exception, and an error without a
                    // cause is rethrown as is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The four key entries are skipped, so the working array needs at least four entries,
            // and exactly four yields an empty string.
            String result = new String(decoded, 4, decoded.length - 4);
            int endStep = decoderFlag + 91;
            decoderCounter = endStep % 128;
            out[0] = result;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked or not, without wrapping, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Initialize the Mixpanel API instance and distinct identity
     */

    private void initMixpanel(Context context) {
        int step = counterS + 39;
        counterR = step % 128;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        Object[] token = new Object[1];
        decodeTableString(KeyEvent.keyCodeFromString("") - 581097244,
                TextUtils.getTrimmedLength("") + 838704527,
                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 60,
                (short) (-64 - View.MeasureSpec.getMode(0)),
                (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 51), token);
        // The project token here is decoded, not taken from the appToken field.
        // MixpanelAPI.getInstance returns the instance Mixpanel keeps for that context and token.
        mixpanel = MixpanelAPI.getInstance(context, ((String) token[0]).intern(), false);

        // Reading the distinct id and applying it to both People and the main instance keeps
        // profile updates and tracked events under the same identity.
        String distinctId = mixpanel.getDistinctId();
        MixpanelAPI.People people = mixpanel.getPeople();
        people.withIdentity(distinctId);
        mixpanel.identify(distinctId);
        int start = TextUtils.indexOf("", "", 0) - 581097212;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int key = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 838704547;
        long threadTime = SystemClock.currentThreadTimeMillis();
        int seed = -58 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        short shift = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 15);
        byte mask = (byte) (-9 - TextUtils.indexOf("", '0', 0));
        Object[] message = new Object[1];
        decodeTableString(start, key, seed, shift, mask, message);
        // Logs a decoded debug message once identity setup is finished.
        logger.debug(((String) message[0]).intern());
        int endStep = counterS + 35;
        counterR = endStep % 128;
    }

    @Override
    public final void flushAll() {
        // Builds the whole super-property map and registers it once, at the end. Mixpanel merges
        // registered super properties into every later event, and a key registered again replaces
        // its earlier value. Nothing in this method calls flush.
        Map<String, Object> superProperties = new HashMap<String, Object>();
        Object[] uuidKey = new Object[1];
        decodeString("", 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), uuidKey);
        superProperties.put(((String) uuidKey[0]).intern(), OrigoSecurePrefs.getOrCreateUuid(context));

        long uptime = SystemClock.uptimeMillis();
        Object[] tokenKey = new Object[1];
        decodeString("", uptime < 0L ? -1 : uptime == 0L ? 0 : 1, tokenKey);
        superProperties.put(((String) tokenKey[0]).intern(), appToken);

        Object[] timeKey = new Object[1];
        decodeString("", -TextUtils.indexOf("", '0'), timeKey);
        // The selector -286490469 + 286490469 is 0, so dispatch returns the hours since class
        // initialization as a boxed Double. The truncated clock passed as third does not change
        // the route.
        superProperties.put(((String) timeKey[0]).intern(),
                ((Double) dispatch(new Object[0], -286490469, 286490469, (int) System.currentTimeMillis())).doubleValue());

        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] userKey = new Object[1];
        decodeTableString(-581097191 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                838704582 - Color.argb(0, 0, 0, 0),
                Color.argb(0, 0, 0, 0) - 59,
                (short) (49 - TextUtils.lastIndexOf("", '0', 0)),
                (byte) (-16777109 - Color.rgb(0, 0, 0)), userKey);
        superProperties.put(((String) userKey[0]).intern(), userId);

        Object[] appVersionKey = new Object[1];
        decodeTableString((ViewConfiguration.getScrollDefaultDelay() >> 16) - 581097177,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 838704554,
                (ViewConfiguration.getEdgeSlop() >> 16) - 59,
                (short) (121 - View.combineMeasuredStates(0, 0)),
                (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 72), appVersionKey);
        superProperties.put(((String) appVersionKey[0]).intern(), appVersion);

        int endpointStart = TextUtils.getTrimmedLength("") - 581097166;
        int endpointKeyValue = (ViewConfiguration.getTapTimeout() >> 16) + 838704550;
        int endpointSeed = (ViewConfiguration.getEdgeSlop() >> 16) - 59;
        short endpointShift = (short) (-76 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        long threadTime = SystemClock.currentThreadTimeMillis();
        byte endpointMask = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 118);
        Object[] endpointKey = new Object[1];
        decodeTableString(endpointStart, endpointKeyValue, endpointSeed, endpointShift, endpointMask, endpointKey);
        // The endpoint id is fetched outside the try below, so an exception from this call
        // propagates out of flushAll and nothing is registered.
        superProperties.put(((String) endpointKey[0]).intern(), OrigoMobileKeysApi.getInstance().getMobileKeys().getOrigoEndpointID());
        // The storage size, rating and feedback share one try. If one of these lookups throws
        // OrigoMobileKeysException, the properties after it in this block are skipped and the
        // stack trace is printed, but the SDK version and constant still get registered.
        try {
            float minVolume = AudioTrack.getMinVolume();
            Object[] storageKey = new Object[1];
            decodeTableString(-581097149 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    TextUtils.indexOf("", '0', 0) + 838704557,
                    (android.os.Process.myPid() >> 22) - 59,
                    (short) (-90 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 101), storageKey);
            superProperties.put(((String) storageKey[0]).intern(),
                    OrigoMobileKeysApi.getInstance().getMobileKeys().getEndpointInfo().getAllocatedFileSystemSize());
            // Rating and feedback are added only when non-null. A missing value therefore leaves
            // any earlier registered value for that key in place.
            if (OrigoMobileKeysApi.getInstance().getCustomerRating() != null) {
                int step = counterR + 87;
                counterS = step % 128;
                long elapsed = SystemClock.elapsedRealtime();
                Object[] ratingKey = new Object[1];
                decodeString("", elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1, ratingKey);
                superProperties.put(((String) ratingKey[0]).intern(), OrigoMobileKeysApi.getInstance().getCustomerRating());
            }
            if (OrigoMobileKeysApi.getInstance().getCustomerFeedback() != null) {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] feedbackKey = new Object[1];
                decodeString("", actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1, feedbackKey);
                superProperties.put(((String) feedbackKey[0]).intern(), OrigoMobileKeysApi.getInstance().getCustomerFeedback());
                int step = counterS + 123;
                counterR = step % 128;
            }
        } catch (OrigoMobileKeysException e) {
            e.printStackTrace();
        }
        Object[] sdkKey = new Object[1];
        decodeString("", 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), sdkKey);
        superProperties.put(((String) sdkKey[0]).intern(), sdkVersion);
        Object[] zeroKey = new Object[1];
        decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1, zeroKey);
        // A constant 0 is registered under this decoded key on every call.
        superProperties.put(((String) zeroKey[0]).intern(), 0);
        mixpanel.registerSuperPropertiesMap(superProperties);
    }

    @Override
    public final void filterByType(StatisticsEvent.EventType eventType) {
        int step = counterR + 43;
        counterS = step % 128;
        if (step % 2 != 0) {
            mixpanel.timeEvent(eventType.eventName());
            ((Object) null).hashCode();
            throw null;
        }
        // timeEvent starts a Mixpanel timer for this event name, and the next track of the same
        // name gets a duration property. It must therefore be called before the matching report.
        mixpanel.timeEvent(eventType.eventName());
    }

    @Override
    public final void report(StatisticsEvent statisticsEvent) {
        // Any Throwable, checked ones included, leaves through sneakyThrow unchanged.
        try {
            // Increment
            Map<String, Number> numerics = statisticsEvent.getNumericAttributes();
            // An empty numeric map is skipped, so no empty increment is sent. Non-empty values are
            // added to the People profile's counters instead of replacing them.
            if (!numerics.isEmpty()) {
                mixpanel.getPeople().increment(numerics);
            }

            // Property map
            Map<String, Object> props = statisticsEvent.getAttributes();

            // Is app in foreground
            Object[] foregroundKey = new Object[1];
            decodeTableString((KeyEvent.getMaxKeyCode() >> 16) - 581097135,
                    838704541 - ExpandableListView.getPackedPositionGroup(0L),
                    -59 - (KeyEvent.getMaxKeyCode() >> 16),
                    (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 121),
                    (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21), foregroundKey);
            // isAppInForeground is read at report time, so it reflects the app's state when the
            // event is sent, not when it was created.
            props.put(((String) foregroundKey[0]).intern(), mixpanel.isAppInForeground());

            // PropertyEvent instances skip this block. Other events get the stored value when it
            // is non-empty, and otherwise the result of readSecureData under a second key.
            if (!(statisticsEvent instanceof PropertyEvent)) {
                int step = counterR + 45;
                counterS = step % 128;
                // getStoredValue is read twice, once for the test and once for the value.
                // TextUtils.isEmpty treats null and "" alike, so both fall to the readSecureData
                // branch.
                if (!TextUtils.isEmpty(OrigoSecurePrefs.getStoredValue(context))) {
                    Object[] storedKey = new Object[1];
                    decodeString("", 1 - KeyEvent.getDeadChar(0, 0), storedKey);
                    props.put(((String) storedKey[0]).intern(), OrigoSecurePrefs.getStoredValue(context));
                    int nextStep = counterR + 71;
                    counterS = nextStep % 128;
                } else {
                    Object[] secureKey = new Object[1];
                    decodeString("", -TextUtils.indexOf("", '0', 0), secureKey);
                    props.put(((String) secureKey[0]).intern(), OrigoSecurePrefs.readSecureData());
                }
            }

            // Combines the CoreEvent and TimedEvent checks; the TimedEvent test runs only when the
            // event is not a CoreEvent.
            boolean isCoreOrTimed = statisticsEvent instanceof CoreEvent;
            if (!isCoreOrTimed) {
                int step = counterS + 29;
                counterR = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                isCoreOrTimed = statisticsEvent instanceof TimedEvent;
            }
            if (isCoreOrTimed) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] sdsPropertyKey = new Object[1];
                decodeTableString((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 581097126,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 838704544,
                        -59 - TextUtils.getOffsetBefore("", 0),
                        (short) (TextUtils.lastIndexOf("", '0') + 102),
                        (byte) (View.MeasureSpec.getSize(0) - 42), sdsPropertyKey);
                String propertyName = ((String) sdsPropertyKey[0]).intern();
                Object[] sdsLookupKey = new Object[1];
                decodeString("", KeyEvent.getDeadChar(0, 0) + 1, sdsLookupKey);
                // The SDS value is looked up under one decoded key, passing "" as the second
                // argument, and stored in props under a different decoded key.
                props.put(propertyName, OrigoSdsHelper.getString(((String) sdsLookupKey[0]).intern(), ""));
            }

            // A MetricEvent gets readSecureData under its own key. An event that is also not a
            // PropertyEvent and has no stored value can therefore carry readSecureData twice,
            // under different keys.
            if (statisticsEvent instanceof MetricEvent) {
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] metricKey = new Object[1];
                decodeTableString(-581097125 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        TextUtils.indexOf("", '0', 0) + 838704545,
                        -59 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                        (short) (TextUtils.indexOf("", "", 0, 0) + 101),
                        (byte) (-42 - (ViewConfiguration.getTouchSlop() >> 8)), metricKey);
                props.put(((String) metricKey[0]).intern(), OrigoSecurePrefs.readSecureData());
            }

            // Attach is rooted
            byte classSeed = classNameBytes[0];
            Object[] className = new Object[1];
            decodeClassName(classSeed, classSeed, classSeed, className);
            if (!Class.forName((String) className[0]).isInstance(statisticsEvent)) {
                int step = counterS + 107;
                counterR = step % 128;
                Object rootedKey;
                // Both branches decode the same key with the same argument.
                if (step % 2 == 0) {
                    Object[] decoded = new Object[1];
                    decodeString("", -ExpandableListView.getPackedPositionChild(0L), decoded);
                    rootedKey = decoded[0];
                } else {
                    Object[] decoded = new Object[1];
                    decodeString("", -ExpandableListView.getPackedPositionChild(0L), decoded);
                    rootedKey = decoded[0];
                }
                // isRooted checks the file system on every call, so each qualifying event repeats
                // the checks.
                props.put(((String) rootedKey).intern(), isRooted());
            }

            // getSuperProperties is read only for the log line. trackMap merges the super
            // properties into the sent event itself.
            JSONObject superProperties = mixpanel.getSuperProperties();
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] message = new Object[1];
            decodeTableString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 581097119,
                    838704555 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                    TextUtils.lastIndexOf("", '0', 0, 0) - 58,
                    (short) (-74 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                    (byte) (-92 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), message);
            // The decoded format receives four arguments: the event type, the distinct id, the
            // final property map and the super properties.
            logger.debug(((String) message[0]).intern(), statisticsEvent.getEventType(), mixpanel.getDistinctId(), props, superProperties);
            // trackMap sends props under the event type's name. Mixpanel adds the super properties
            // and any running timeEvent duration.
            mixpanel.trackMap(statisticsEvent.getEventType().eventName(), props);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void track(StatisticsEvent statisticsEvent) {
        // Adds the connectivity flag to the attribute map, then delegates to report. The flag
        // reaches the sent event only if getAttributes gives report the same map it returned here.
        int step = counterS + 105;
        counterR = step % 128;
        Map<String, Object> props;
        Object connectedKey;
        if (step % 2 == 0) {
            props = statisticsEvent.getAttributes();
            Object[] decoded = new Object[1];
            decodeString("", 1 / View.resolveSize(0, 1), decoded);
            connectedKey = decoded[0];
        } else {
            props = statisticsEvent.getAttributes();
            Object[] decoded = new Object[1];
            decodeString("", View.resolveSize(0, 0) + 1, decoded);
            connectedKey = decoded[0];
        }
        props.put(((String) connectedKey).intern(), isNetworkConnected());
        report(statisticsEvent);
    }

    /**
     * Looks up the connectivity service by a decoded name. A null service or no active network
     * gives false, and only an active network that reports isConnected gives true.
     */
    private boolean isNetworkConnected() {
        int step = counterS + 111;
        counterR = step % 128;
        ConnectivityManager connectivity;
        if (step % 2 == 0) {
            long elapsed = SystemClock.elapsedRealtime();
            Object[] serviceName = new Object[1];
            decodeString("", elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1, serviceName);
            connectivity = (ConnectivityManager) context.getSystemService(((String) serviceName[0]).intern());
            if (connectivity == null) {
                return false;
            }
        } else {
            long elapsed = SystemClock.elapsedRealtime();
            Object[] serviceName = new Object[1];
            decodeString("", elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1, serviceName);
            connectivity = (ConnectivityManager) context.getSystemService(((String) serviceName[0]).intern());
            if (connectivity == null) {
                return false;
            }
        }
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            int nextStep = counterS + 97;
            counterR = nextStep % 128;
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string from the byte or short table and stores it in out[0].
    private static void decodeTableString(int start, int key, int seed, short shift, byte mask, Object[] out) {
        // Produces the string into out[0]. Failures from reflection are unwrapped to their cause,
        // and anything thrown leaves through sneakyThrow.
        try {
            TableCipher cipher = new TableCipher();
            StringBuilder builder = new StringBuilder();
            int shiftValue = charShift;
            try {
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = shiftValue;
                lengthArgs[0] = seed;
                Object lengthMethod = ReflectionCache.methodCache.get(-89496303);
                if (lengthMethod == null) {
                    int classId = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId,
                            (char) (7648 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                            572 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    lengthMethod = cls.getMethod(decodeMethodName((byte) 1, (byte) 0, (byte) 0), int.class, int.class);
                    ReflectionCache.methodCache.put(-89496303, lengthMethod);
                }
                // The reflected method combines seed with charShift into a character count. A
                // result of -1 sends the code down the table path below, where the count is read
                // from a table.
                int length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                int usesTable;
                if (length == -1) {
                    int step = decoderCounter + 119;
                    decoderFlag = step % 128;
                    usesTable = 1;
                } else {
                    usesTable = 0;
                }
                // On the table path, the count comes from the byte table if present and otherwise
                // from the short table. Both readings XOR the stored entry and charShift with the
                // same 64-bit mask before adding them.
                if (usesTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] unpacked = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = decoderFlag + 73;
                            decoderCounter = step % 128;
                            byte packed = table[index];
                            Object[] byteArgs = {(int) packed};
                            Object byteMethod = ReflectionCache.methodCache.get(64917061);
                            if (byteMethod == null) {
                                int classId = ExpandableListView.getPackedPositionChild(0L) + 28;
                                char classChar = (char) (29692 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                long uptime = SystemClock.uptimeMillis();
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId, classChar,
                                        375 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                byteMethod = cls.getMethod(decodeMethodName((byte) 0, (byte) 0, (byte) 0), int.class);
                                ReflectionCache.methodCache.put(64917061, byteMethod);
                            }
                            byte unpackedValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            unpacked[index] = unpackedValue;
                        }
                        table = unpacked;
                    }
                    if (table != null) {
                        int step = decoderFlag + 119;
                        decoderCounter = step % 128;
                        byte[] rawTable = byteTable;
                        int offset = dataOffset;
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = offset;
                        indexArgs[0] = start;
                        // This shares cache id -89496303 with the length method above. Both
                        // resolve decodeMethodName(1, 0, 0) with two int parameters, so sharing
                        // the entry is consistent.
                        Object indexMethod = ReflectionCache.methodCache.get(-89496303);
                        if (indexMethod == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 19,
                                    (char) (KeyEvent.getDeadChar(0, 0) + 7648),
                                    571 - android.os.Process.getGidForName(""));
                            indexMethod = cls.getMethod(decodeMethodName((byte) 1, (byte) 0, (byte) 0), int.class, int.class);
                            ReflectionCache.methodCache.put(-89496303, indexMethod);
                        }
                        int tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xbb1dfb05619b404L)
                                + (int) (charShift ^ 0xbb1dfb05619b404L));
                    } else {
                        length = (short) ((short) (int) (shortTable[start + (int) (dataOffset ^ 0xbb1dfb05619b404L)]
                                ^ 0xbb1dfb05619b404L) + (int) (charShift ^ 0xbb1dfb05619b404L));
                    }
                }
                // A count of zero or less skips decoding, and out[0] gets an empty string.
                if (length > 0) {
                    // Decoding starts at the last character's slot, start + length - 2 plus the
                    // unmasked offset, and walks backwards one slot per character.
                    int position = start + length - 2 + (int) (dataOffset ^ 0xbb1dfb05619b404L);
                    int adjust;
                    if (usesTable != 0) {
                        int step = decoderCounter + 87;
                        decoderFlag = step % 128;
                        if (step % 2 != 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        int step = decoderCounter + 61;
                        decoderFlag = step % 128;
                        adjust = 0;
                    }
                    cipher.position = position + adjust;
                    int keyValue = decodeKey;
                    Object[] firstArgs = new Object[4];
                    firstArgs[3] = builder;
                    firstArgs[2] = keyValue;
                    firstArgs[1] = key;
                    firstArgs[0] = cipher;
                    Object firstMethod = ReflectionCache.methodCache.get(1964651894);
                    if (firstMethod == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(20 - TextUtils.getOffsetBefore("", 0),
                                (char) TextUtils.getTrimmedLength(""), View.combineMeasuredStates(0, 0) + 1201);
                        firstMethod = cls.getMethod(decodeMethodName((byte) 3, (byte) 0, (byte) 0), Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(1964651894, firstMethod);
                    }
                    // The first character is appended from cipher.current after the reflected
                    // first-step method has run with the cipher, key, decodeKey and builder.
                    Object appended = ((Method) firstMethod).invoke(null, firstArgs);
                    ((StringBuilder) appended).append(cipher.current);
                    cipher.previous = cipher.current;
                    byte[] rawTable = byteTable;
                    if (rawTable != null) {
                        int tableLength = rawTable.length;
                        byte[] unpacked = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            unpacked[index] = (byte) (int) (rawTable[index] ^ 0xbb1dfb05619b404L);
                        }
                        rawTable = unpacked;
                    }
                    // The unpacked copy is only tested for null. The loop below reads byteTable
                    // directly and unmasks each entry itself.
                    int useBytes = rawTable != null ? 1 : 0;
                    cipher.count = 1;
                    // cipher.count starts at 1 because the first character is already appended, so
                    // the string ends with exactly length characters.
                    while (cipher.count < length) {
                        int step = decoderCounter + 47;
                        decoderFlag = step % 128;
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[cipher.position--] ^ 0xbb1dfb05619b404L);
                            // Each later character is previous + ((entry + shift) ^ mask). With
                            // previous 100, entry 5, shift 3 and mask 1, the next char is 100 + (8
                            // ^ 1) = 109.
                            cipher.current = (char) (cipher.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[cipher.position--] ^ 0xbb1dfb05619b404L);
                            cipher.current = (char) (cipher.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(cipher.current);
                        cipher.previous = cipher.current;
                        cipher.count++;
                    }
                }
                // Receives the builder text, which is empty when length was not positive.
                out[0] = builder.toString();
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks in order: the test-keys build tag, then the su binary, then the root path prefixes.
     * The first positive check decides, so a later check runs only when the earlier ones found
     * nothing.
     */
    private static boolean isRooted() {
        if (!hasTestKeys() && !hasSuBinary()) {
            int step = counterS + 41;
            counterR = step % 128;
            if (!hasRootPaths()) {
                return false;
            }
        }
        int step = counterS + 67;
        counterR = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Joins each of the eight decoded prefixes with one decoded file name by plain concatenation,
     * with no separator inserted, and returns on the first path that exists.
     */
    private static boolean hasRootPaths() {
        int step = counterR + 99;
        counterS = step % 128;
        Object[] suffix = new Object[1];
        decodeString("", -android.os.Process.getGidForName(""), suffix);
        String fileName = ((String) suffix[0]).intern();
        for (String pathPrefix : decodedStrings) {
            if (new File(pathPrefix + fileName).exists()) {
                int current = counterS;
                int first = current + 21;
                counterR = first % 128;
                int second = current + 121;
                counterR = second % 128;
                if (second % 2 == 0) {
                    throw null;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean hasSuBinary() {
        boolean exists;
        // Any Exception from decoding or File.exists, such as a SecurityException, counts as not
        // found.
        try {
            Object[] path = new Object[1];
            decodeString("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), path);
            exists = new File(((String) path[0]).intern()).exists();
        } catch (Exception ignored) {
            exists = false;
        }
        if (exists) {
            int step = counterR + 49;
            counterS = step % 128;
            return true;
        }
        int step = counterR + 25;
        counterS = step % 128;
        return false;
    }

    private static boolean hasTestKeys() {
        int step = counterS + 19;
        counterR = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Build.TAGS can be null, which counts as no test keys. Otherwise a substring match
        // against the decoded tag is enough.
        String buildTags = Build.TAGS;
        if (buildTags != null) {
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] tag = new Object[1];
            decodeString("", 1 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1), tag);
            if (buildTags.contains(((String) tag[0]).intern())) {
                int found = counterR + 9;
                counterS = found % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Converts milliseconds since startTime to hours, so 5,400,000 ms elapsed gives 1.5. The value
     * is returned boxed so dispatch can hand it back as Object.
     */
    private static Object elapsedHoursSinceStart(Object[] vars) {
        int step = counterR + 83;
        counterS = step % 128;
        double calculatedHours = millisToHours(step % 2 != 0
                ? SystemClock.elapsedRealtime() | startTime
                : SystemClock.elapsedRealtime() - startTime);
        int nextStep = counterR + 95;
        counterS = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 61 / 0;
            return calculatedHours;
        }
        return calculatedHours;
    }

    /**
     * Dividing by 3.6E06, the milliseconds in an hour (1000 * 60 * 60), turns 7,200,000 ms into
     * 2.0. The long is widened to double first, so fractions survive.
     */
    private static double millisToHours(long millis) {
        int step = counterR + 59;
        counterS = step % 128;
        int parity = step % 2;
        double value = millis;
        return parity != 0 ? value * 3.6E06 : value / 3.6E06;
    }

    @Override
    public final void setUserId(String newUserId) {
        // Set user ID
        HashMap<String, Object> extraProps = new HashMap<String, Object>();
        // Routes through dispatch to applyPeopleProperty, which fills extraProps. Registering the
        // map afterwards makes the upper-cased id a super property. A null id leaves the map
        // empty, so an empty map is registered.
        setPeopleProperties(newUserId, extraProps);
        this.mixpanel.registerSuperPropertiesMap(extraProps);
        int step = counterS + 63;
        counterR = step % 128;
    }

    /**
     * Expects vars to hold the tracker, the user id and the target map, in that order.
     */
    private static Object applyPeopleProperty(Object[] vars) {
        MixpanelStatisticsTracker tracker = (MixpanelStatisticsTracker) vars[0];
        String newUserId = (String) vars[1];
        Map extraProps = (Map) vars[2];
        int step = counterR + 33;
        counterS = step % 128;
        if (step % 2 != 0) {
            int failure = 8 / 0;
            if (newUserId == null) {
                return null;
            }
        } else if (newUserId == null) {
            return null;
        }
        // Locale.US keeps upper-casing independent of the device locale, so a letter such as i
        // does not turn into a locale-specific form like the Turkish dotted capital.
        String upperUserId = newUserId.toUpperCase(Locale.US);
        MixpanelAPI.People people = tracker.mixpanel.getPeople();
        Object[] peopleKey = new Object[1];
        decodeTableString(Color.argb(0, 0, 0, 0) - 581097036,
                View.MeasureSpec.getMode(0) + 838704540,
                -59 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (short) (TextUtils.lastIndexOf("", '0', 0) + 102),
                (byte) (TextUtils.indexOf("", "", 0, 0) - 55), peopleKey);
        // The same upper-cased id goes to the People profile under one decoded key and into
        // extraProps under another.
        people.set(((String) peopleKey[0]).intern(), upperUserId);
        Object[] propertyKey = new Object[1];
        decodeTableString(-581097036 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                Color.red(0) + 838704540,
                -60 - android.os.Process.getGidForName(""),
                (short) (101 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                (byte) (-55 - KeyEvent.getDeadChar(0, 0)), propertyKey);
        extraProps.put(((String) propertyKey[0]).intern(), upperUserId);
        int endStep = counterR + 75;
        counterS = endStep % 128;
        return null;
    }

    /**
     * Logs a decoded message with 5000 as its argument and returns 5000 boxed. count reaches this
     * method through dispatch selector 1 and unboxes the result as Integer.
     */
    private static Object logDebugWithTimeout(Object[] vars) {
        MixpanelStatisticsTracker tracker = (MixpanelStatisticsTracker) vars[0];
        int step = counterR + 61;
        counterS = step % 128;
        long threadTime = SystemClock.currentThreadTimeMillis();
        Object[] message = new Object[1];
        decodeString("", threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1, message);
        tracker.logger.debug(((String) message[0]).intern(), Integer.valueOf(5000));
        int nextStep = counterS + 39;
        counterR = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 5000;
    }

    @Override
    public final void saveCode(String code) {
        int step = counterR + 13;
        counterS = step % 128;
        if (step % 2 != 0) {
            // Hands the context and code first to runStorageOp, with its own selector arguments,
            // and then to storeValue, in that order.
            OrigoSecurePrefs.runStorageOp(new Object[]{context, code}, -998999949, 998999949, (int) System.currentTimeMillis());
            OrigoSecurePrefs.storeValue(context, code);
            int failure = 53 / 0;
        } else {
            OrigoSecurePrefs.runStorageOp(new Object[]{context, code}, -998999949, 998999949, (int) System.currentTimeMillis());
            OrigoSecurePrefs.storeValue(context, code);
        }
    }

    @Override
    public final void saveToken(String token) {
        int step = counterR + 111;
        counterS = step % 128;
        // Passes the token straight to storeSecureValue. No Mixpanel call is made.
        OrigoSecurePrefs.storeSecureValue(token);
        int nextStep = counterS + 49;
        counterR = nextStep % 128;
    }

    @Override
    public final void collectKeyIdentifiers(OrigoMobileKeys mobileKeys) {
        // The sets collapse duplicate hashes, so two keys with the same external id contribute one
        // entry.
        Set<String> entitlements = new HashSet<String>();
        Set<String> creds = new HashSet<String>();
        try {
            // listMobileKeys is called three times per iteration plus once for each loop test, so
            // the list it returns must keep the same length while the loop runs.
            for (int i = 0; i < mobileKeys.listMobileKeys().size(); i++) {
                OrigoAdditionalMetadata metadata = mobileKeys.listMobileKeys().get(i).getAdditionalMetadata();
                String ent = mobileKeys.listMobileKeys().get(i).getExternalId();
                String cred = metadata.getCredentialSerialNumber();
                // Null external ids and null serial numbers are skipped independently. Only
                // non-null values are hashed with IdentifierHasher.
                if (ent != null) {
                    int step = counterR + 35;
                    counterS = step % 128;
                    entitlements.add(IdentifierHasher.hash(ent));
                }
                if (cred != null) {
                    creds.add(IdentifierHasher.hash(cred));
                }
            }
        } catch (OrigoMobileKeysException e) {
            // A lookup failure prints the stack trace and returns, dropping anything collected so
            // far.
            e.printStackTrace();
            return;
        }
        int step = counterS + 115;
        counterR = step % 128;
    }

    @Override
    public final void reset() {
        int step = counterS + 51;
        counterR = step % 128;
        // flush sends Mixpanel's queued events. No identity or properties are cleared here.
        mixpanel.flush();
        int nextStep = counterS + 95;
        counterR = nextStep % 128;
    }

    /**
     * Supplies the key and offset values read by decodeString and decodeTableString. The static
     * initializer calls it before the first decode.
     */
    static void initStatics() {
        dataOffset = 1958437667;
        charShift = 1444525118;
        decodeKey = -1743006035;
        byteTable = new byte[]{};
        charKey = -1968375909289700759L;
    }

    @Override
    public final int count() {
        // The selector 355789707 + -355789706 = 1 routes to logDebugWithTimeout, so count logs and
        // returns 5000. The identity hash passed as third does not affect the route.
        return ((Integer) dispatch(new Object[] {this}, 355789707, -355789706, System.identityHashCode(this))).intValue();
    }

    private void setPeopleProperties(String newUserId, Map<String, Object> extraProps) {
        // The selector 1125100305 + -1125100303 = 2 routes to applyPeopleProperty with this
        // tracker, the id and the map.
        dispatch(new Object[] {this, newUserId, extraProps}, 1125100305, -1125100303, System.identityHashCode(this));
    }

    private static double elapsedHoursSinceStart() {
        // Takes the same selector 0 route as flushAll and unboxes the result to a primitive
        // double.
        return ((Double) dispatch(new Object[0], -286490469, 286490469, (int) System.currentTimeMillis())).doubleValue();
    }

    // Builds a reflective method name from the method name table.
    private static String decodeMethodName(short base, byte countSeed, byte indexSeed) {
        // With countSeed 0 the result holds one byte, base + 103, and the loop returns before
        // reading data, so base 14 gives the single byte 117 and an empty table is never indexed.
        // A positive countSeed makes the array size 1 - 3 * countSeed negative.
        byte[] data = methodNameBytes;
        int value = base + 103;
        int count = countSeed * 3;
        int index = 4 - indexSeed * 2;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (data == null) {
            index++;
            value = last + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(result, 0);
            }
            byte delta = data[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * Called from the static initializer before any class-name decode.
     */
    static void initClassNameData() {
        classNameBytes = new byte[]{};
        classNameSeed = 44;
    }

    /**
     * Called first in the static initializer, before any reflected method name is decoded.
     */
    static void initMethodNameData() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 180;
    }

    // Builds a class name from the class name table and stores it in out[0].
    private static void decodeClassName(int base, int lengthSeed, short indexSeed, Object[] out) {
        // Starts at base * 4 + 99 and builds 28 - 4 * lengthSeed bytes, subtracting data[index] at
        // each step after the first. index advances before each read, so the first entry read is 5
        // - 2 * indexSeed. A lengthSeed of 7 or more gives a non-positive length and fails.
        int value = base * 4 + 99;
        byte[] data = classNameBytes;
        int length = 28 - lengthSeed * 4;
        int index = 4 - indexSeed * 2;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == length) {
                // The high-byte String constructor with 0 maps each byte to its unsigned value as
                // a char.
                out[0] = new String(result, 0);
                return;
            }
            value += -data[index];
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
