/*
 * Stores and reads values in app-private SharedPreferences and through SdsHelper. Every preference
 * file name and key is obtained at run time by decoding it with decryptString or decodeString
 * rather than written as a plain literal. Caller strings are hashed with HashUtil.hash before
 * storeValue, storeSecureValue and addHashedEntry save them; storeSecureString saves its argument
 * as given. clearStoredData and storeData both enter runStorageOp, whose selector arithmetic sends
 * them either to a copy-and-clear path or to addHashedEntry. Both decoders resolve their helper
 * methods by reflection once and keep them in MethodCache.cache, and most methods step shared
 * static counters modulo 128 whose parity picks between branches.
 */
package com.selbevia.origo.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.strings.KeyStreamState;
import com.guard.strings.PairState;
import com.guard.strings.reflect.MethodCache;
import com.selbevia.origo.api.sds.OrigoSecuredDataStorage;
import com.selbevia.origo.api.sds.internal.SdsHelper;
import com.selbevia.origo.api.tsm.OrigoEnvironment;
import com.selbevia.origo.util.HashUtil;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class OrigoSecurePrefs {
    /**
     * Byte table read by decodeLiteral, which subtracts successive entries from a running value to
     * build reflective method names; decryptString also reads its first entry and its length. It
     * is set by initDecodeKeys from the static initializer.
     */
    private static byte[] decodeKeys = null;
    private static int unusedSeed;
    /**
     * Passed through the reflective int-to-char helper in decryptString to get the row width of
     * the substitution table.
     */
    private static char xorSeedChar;
    /**
     * Key for decodeString: it is XORed with a constant before KeyStreamState.expand, and passed
     * whole as the third argument of each per-character helper call.
     */
    private static long xorSeedLong;
    /**
     * Substitution table for decryptString. Each entry is mapped through the reflective helper
     * into a fresh array before use; a null table skips that mapping.
     */
    private static char[] alphabetTable;
    /**
     * Outside the static initializer, counterLow and counterHigh change only inside the two
     * decoders. Each step adds a constant to one of them and stores the sum modulo 128 in the
     * other, keeping both in 0..127.
     */
    private static int counterLow;
    private static int counterHigh;
    /**
     * opCounter and opCounterNext play the same role for the storage methods. A method adds a
     * constant to one, stores the remainder modulo 128 in the other, and some methods branch on
     * the parity of the sum.
     */
    private static int opCounter;
    private static int opCounterNext;

    static {
        // decodeKeys and the constants from initConstants must be in place before any decoder
        // runs, because both decoders read them on their first call.
        initDecodeKeys();
        counterLow = 0;
        counterHigh = 1;
        opCounter = 0;
        opCounterNext = 1;
        initConstants();
        // The results of these platform calls are discarded.
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0');
        View.getDefaultSize(0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getFadingEdgeLength();
        ExpandableListView.getPackedPositionForGroup(0);
        // opCounter was just set to 0, so this leaves opCounterNext at 45.
        int step = opCounter + 45;
        opCounterNext = step % 128;
    }

    // The selector arithmetic chooses between adding a hashed entry and migrating legacy preferences.
    public static Object runStorageOp(Object[] args, int first, int second, int third) {
        // The selector reduces to first + second in 32-bit arithmetic. Each term is a bitwise
        // function of the three arguments, and checking all eight bit combinations gives 50a - 97b
        // + 98X - 49Y + 49Z = a + b, so third never affects the outcome. clearStoredData passes
        // 1880065420 and -1880065419, which sum to 1 and take the else path. storeData passes
        // -998999949 and 998999949, which sum to 0 and go to addHashedEntry.
        int notSecond = ~second;
        int notThird = ~third;
        Object result;
        if (first * 50 + second * -97 + (~(notSecond | notThird) | ~(notSecond | first)) * 98
                + (~(notThird | ~first) | notSecond | ~(first | third)) * -49
                + (~(first | second) | ~(third | notSecond)) * 49 != 1) {
            result = addHashedEntry(args);
        } else {
            // Copy-and-clear path: args[0] must be a Context, and no other element is read.
            Context ctx = (Context) args[0];
            int step = opCounter + 55;
            opCounterNext = step % 128;
            long elapsed = SystemClock.elapsedRealtime();
            // elapsedRealtime counts up from boot, so its sign is 1 and the length is 7. Shifting
            // the small fading-edge length right by 16 gives 0, so the shift is 1. These match the
            // length and shift of the second branch of getPrefs.
            int nameLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 6;
            byte nameShift = (byte) (1 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] decoded = new Object[1];
            decryptString(nameLength, nameShift, "", decoded);
            SharedPreferences prefs = ctx.getSharedPreferences(((String) decoded[0]).intern(), Context.MODE_PRIVATE);
            int keyLength = ImageFormat.getBitsPerPixel(0) + 12;
            byte keyShift = (byte) (72 - TextUtils.getOffsetAfter("", 0));
            Object[] decoded1 = new Object[1];
            decryptString(keyLength, keyShift, "", decoded1);
            // getString returns null when the key is absent. TextUtils.isEmpty treats both null
            // and "" as nothing to copy, so the copy block runs only when a non-empty value
            // exists.
            String legacyUuid = prefs.getString(((String) decoded1[0]).intern(), null);
            if (!TextUtils.isEmpty(legacyUuid)) {
                // apply() updates the in-memory map at once and writes to disk in the background.
                // This lets each later read in this block see earlier puts, and clearKeys runs
                // only after all three copies have read their sources.
                SharedPreferences.Editor editor = prefs.edit();
                int keyLength2 = Drawable.resolveOpacity(0, 0) + 16;
                byte keyShift2 = (byte) (35 - TextUtils.lastIndexOf("", '0', 0));
                Object[] decoded2 = new Object[1];
                decryptString(keyLength2, keyShift2, "", decoded2);
                editor.putString(((String) decoded2[0]).intern(), legacyUuid).apply();
                SharedPreferences.Editor editor1 = prefs.edit();
                int seed3 = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] decoded3 = new Object[1];
                decodeString("", seed3, decoded3);
                String name = ((String) decoded3[0]).intern();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int seed4 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] decoded4 = new Object[1];
                decodeString("", seed4, decoded4);
                // Copies the string stored under the decoded4 key to the name key. If that source
                // is absent, null is put, which SharedPreferences treats as removing the name key.
                editor1.putString(name, prefs.getString(((String) decoded4[0]).intern(), null)).apply();
                SharedPreferences.Editor editor2 = prefs.edit();
                // Length 16 (lastIndexOf on an empty string is -1) and shift 99 (jump-tap timeout
                // shifted right by 16 is 0) are the same parameters addHashedEntry passes for its
                // string-set key.
                int keyLength5 = TextUtils.lastIndexOf("", '0') + 17;
                byte keyShift5 = (byte) (99 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                Object[] decoded5 = new Object[1];
                decryptString(keyLength5, keyShift5, "", decoded5);
                String key = ((String) decoded5[0]).intern();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // getScrollFriction is positive, so the length is 29. currentThreadTimeMillis is
                // not below -1, so the shift is 60. clearKeys later removes a key decoded with the
                // same 29 and 60.
                int keyLength6 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28;
                long threadTime = SystemClock.currentThreadTimeMillis();
                byte keyShift6 = (byte) (61 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                Object[] decoded6 = new Object[1];
                decryptString(keyLength6, keyShift6, "", decoded6);
                // A missing source set is copied as an empty HashSet rather than null.
                editor2.putStringSet(key, prefs.getStringSet(((String) decoded6[0]).intern(), new HashSet<>()))
                        .apply();
                // Source keys are removed only inside this block, so nothing is cleared when no
                // non-empty value was found.
                clearKeys(prefs);
            }
            // Runs whether or not the copy happened; a negative code skips this transfer. The code
            // goes to SdsHelper under one key, and OrigoSecuredDataStorage then removes data under
            // another key. Both keys are decoded with length 27 and shift 75.
            int env = OrigoEnvironment.getLastSavedEnvironmentCode();
            if (env >= 0) {
                int envStep = opCounterNext + 59;
                opCounter = envStep % 128;
                int nameLength7 = 27 - View.combineMeasuredStates(0, 0);
                byte nameShift7 = (byte) (75 - (ViewConfiguration.getEdgeSlop() >> 16));
                Object[] decoded7 = new Object[1];
                decryptString(nameLength7, nameShift7, "", decoded7);
                SdsHelper.putInt(((String) decoded7[0]).intern(), env);
                int nameLength8 = 27 - KeyEvent.getDeadChar(0, 0);
                byte nameShift8 = (byte) (75 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] decoded8 = new Object[1];
                decryptString(nameLength8, nameShift8, "", decoded8);
                OrigoSecuredDataStorage.removeData(((String) decoded8[0]).intern());
            }
            // Both paths end with null, so callers get no result from either operation.
            result = null;
        }
        return result;
    }

    /**
     * Reads a stored identifier. When the key holds nothing, it generates a random UUID, saves it
     * with apply() and returns it. The read key is decoded with length 16 (17 minus the sign of
     * the positive CPU time) and shift 36 (resolveSize(0, 0) is 0). The write key uses length 16
     * (getMirror returns '0', code 48, unchanged) and shift 36 (thread id shifted right by 22 is
     * 0), so both decodes get equal parameters.
     */
    public static String getOrCreateUuid(Context context) {
        int step = opCounterNext + 57;
        opCounter = step % 128;
        SharedPreferences prefs = getPrefs(context);
        long base = android.os.Process.getElapsedCpuTime();
        int keyLength = 17 - (base < 0L ? -1 : base == 0L ? 0 : 1);
        byte keyShift = (byte) (36 - View.resolveSize(0, 0));
        Object[] decoded = new Object[1];
        decryptString(keyLength, keyShift, "", decoded);
        String uuid = prefs.getString(((String) decoded[0]).intern(), null);
        if (uuid == null) {
            int newStep = opCounter + 73;
            opCounterNext = newStep % 128;
            uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.edit();
            int keyLength2 = 64 - AndroidCharacter.getMirror('0');
            byte keyShift2 = (byte) ((android.os.Process.myTid() >> 22) + 36);
            Object[] decoded2 = new Object[1];
            decryptString(keyLength2, keyShift2, "", decoded2);
            editor.putString(((String) decoded2[0]).intern(), uuid).apply();
        }
        return uuid;
    }

    /**
     * args[0] is the Context and args[1] the raw string. The raw string is hashed, added to a copy
     * of the stored set, and the copy is written back. Because the container is a set, adding the
     * same raw string twice leaves one entry. The read key and the write key are each decoded with
     * length 16 and shift 99.
     */
    private static Object addHashedEntry(Object[] args) {
        Context ctx = (Context) args[0];
        String raw = (String) args[1];
        String hashed = HashUtil.hash(raw);
        SharedPreferences localPrefs = getPrefs(ctx);
        int keyLength = KeyEvent.getDeadChar(0, 0) + 16;
        byte keyShift = (byte) (99 - (android.os.Process.myPid() >> 22));
        Object[] decodedArr = new Object[1];
        decryptString(keyLength, keyShift, "", decodedArr);
        Set<String> existing = localPrefs.getStringSet(((String) decodedArr[0]).intern(), new HashSet<String>());
        // The set from getStringSet must not be modified in place under its documented contract,
        // so the new hash goes into a fresh HashSet.
        Set<String> merged = new HashSet<String>(existing);
        merged.add(hashed);
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        int keyLength2 = 16 - KeyEvent.keyCodeFromString("");
        byte keyShift2 = (byte) (99 - (android.os.Process.myTid() >> 22));
        Object[] decoded2 = new Object[1];
        decryptString(keyLength2, keyShift2, "", decoded2);
        editor.putStringSet(((String) decoded2[0]).intern(), merged).apply();
        int step = opCounter + 123;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int trap = 93 / 0;
        }
        return null;
    }

    /**
     * Hashes raw and saves it under a key decoded with seed 1, the sign of the positive
     * elapsedRealtime. getStoredValue's odd branch and removeKey pass the same seed. apply()
     * queues the disk write.
     */
    public static void storeValue(Context ctx, String raw) {
        int step = opCounter + 109;
        opCounterNext = step % 128;
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        long baseVal = SystemClock.elapsedRealtime();
        int seed = baseVal < 0L ? -1 : baseVal == 0L ? 0 : 1;
        Object[] decodedArr = new Object[1];
        decodeString("", seed, decodedArr);
        editor.putString(((String) decodedArr[0]).intern(), HashUtil.hash(raw)).apply();
        int endStep = opCounterNext + 123;
        opCounter = endStep % 128;
        if (endStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Deletes a key decoded with seed 1. In both branches Gravity.getAbsoluteGravity(0, 0) is 0,
     * so 1 >> 0 and 1 - 0 give the same seed; the parity changes which line runs, not the seed.
     */
    public static void removeKey(Context ctx) {
        int step = opCounterNext + 89;
        opCounter = step % 128;
        SharedPreferences.Editor editor;
        Object keyObj;
        if (step % 2 != 0) {
            editor = getPrefs(ctx).edit();
            int seed = 1 >> Gravity.getAbsoluteGravity(0, 0);
            Object[] decodedArr = new Object[1];
            decodeString("", seed, decodedArr);
            keyObj = decodedArr[0];
        } else {
            editor = getPrefs(ctx).edit();
            int seed = 1 - Gravity.getAbsoluteGravity(0, 0);
            Object[] decodedArr = new Object[1];
            decodeString("", seed, decodedArr);
            keyObj = decodedArr[0];
        }
        editor.remove(((String) keyObj).intern()).apply();
        int endStep = opCounter + 77;
        opCounterNext = endStep % 128;
        if (endStep % 2 == 0) {
            int trap = 47 / 0;
        }
    }

    // Decodes an encrypted string literal with a key stream whose steps are resolved reflectively.
    private static void decodeString(String input, int seed, Object[] out) {
        try {
            Object chars = input;
            int step = counterLow + 79;
            counterHigh = step % 128;
            if (step % 2 == 0) {
                int trap = 70 / 0;
                if (input != null) {
                    chars = input.toCharArray();
                }
            } else if (input != null) {
                chars = input.toCharArray();
            }
            // source is null only when input was null; that null is passed on to
            // KeyStreamState.expand.
            char[] source = (char[]) chars;
            KeyStreamState state = new KeyStreamState();
            // expand produces a buffer whose first four chars act as a repeating key: each later
            // char is XORed with buffer[index % 4] before the helper maps it.
            char[] buffer = KeyStreamState.expand(OrigoSecurePrefs.xorSeedLong ^ 0xcd32c7cd4dc9c78eL, source, seed);
            // Decoding starts after the four-char prefix, and offset counts from 0 at the first
            // payload char. For example, index 6 gives offset 2 and mixes with buffer[2].
            state.index = 4;
            // The loop body never increments state.index itself. The second reflective call
            // receives state and has to move it forward, or the loop would not end.
            while (state.index < buffer.length) {
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = buffer[state.index] ^ buffer[state.index % 4];
                long offset = state.offset;
                long key = OrigoSecurePrefs.xorSeedLong;
                Throwable failure;
                failed: {
                    char decodedChar;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // The helper Method is looked up once and cached under this integer key,
                        // so later calls skip resolveClass and getMethod. It takes the mixed char,
                        // the offset and xorSeedLong, all boxed as longs, and returns a Character
                        // that is written back in place.
                        Object method = MethodCache.cache.get(-1968995427);
                        if (method == null) {
                            Class helperClass = (Class) MethodCache.resolveClass(
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    553 - KeyEvent.keyCodeFromString(""));
                            byte nameSeed = (byte) -1;
                            method = helperClass.getMethod(decodeLiteral((byte) 49, nameSeed, (byte) (nameSeed + 1)),
                                    long.class, long.class, long.class);
                            MethodCache.cache.put(-1968995427, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    buffer[position] = decodedChar;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        // Second cached helper, called with state in both argument slots; it
                        // updates the shared KeyStreamState between characters.
                        Object method = MethodCache.cache.get(605513958);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class helperClass = (Class) MethodCache.resolveClass(19 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 553);
                            byte nameSeed = (byte) -1;
                            method = helperClass.getMethod(decodeLiteral((byte) 48, nameSeed, (byte) (nameSeed + 1)),
                                    Object.class, Object.class);
                            MethodCache.cache.put(605513958, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    int loopStep = counterLow + 87;
                    counterHigh = loopStep % 128;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present to surface the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four key chars are dropped, so a buffer of length 4 + n yields an n-char string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from getMethod or invoke leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the string stored under the decoded key, or null when none is stored. In the odd
     * branch the seed is 1, since AudioTrack.getMinVolume returns 0.0.
     */
    public static String getStoredValue(Context ctx) {
        int step = opCounter + 3;
        opCounterNext = step % 128;
        int parity = step % 2;
        SharedPreferences prefs = getPrefs(ctx);
        Object keyObj;
        if (parity == 0) {
            float minVolume = AudioTrack.getMinVolume();
            int seed = 0 / (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1);
            Object[] decodedArr = new Object[1];
            decodeString("", seed, decodedArr);
            keyObj = decodedArr[0];
        } else {
            float minVolume = AudioTrack.getMinVolume();
            int seed = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] decodedArr = new Object[1];
            decodeString("", seed, decodedArr);
            keyObj = decodedArr[0];
        }
        return prefs.getString(((String) keyObj).intern(), null);
    }

    /**
     * Hashes plain and hands the decoded key and the hash to SdsHelper.execute as a two-element
     * array. It uses the same two constants and truncated current time as storeSecureString; the
     * parity branches differ only in how the decode seed is computed.
     */
    public static void storeSecureValue(String plain) {
        int step = opCounter + 49;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int seed = 0 % View.resolveSize(1, 0);
            Object[] callArgs = new Object[2];
            Object[] decodedArr = new Object[1];
            decodeString("", seed, decodedArr);
            callArgs[0] = ((String) decodedArr[0]).intern();
            callArgs[1] = HashUtil.hash(plain);
            SdsHelper.execute(callArgs, -2076087887, 2076087889, (int) System.currentTimeMillis());
        } else {
            int seed = 1 - View.resolveSize(0, 0);
            Object[] callArgs = new Object[2];
            Object[] decodedArr = new Object[1];
            decodeString("", seed, decodedArr);
            callArgs[0] = ((String) decodedArr[0]).intern();
            callArgs[1] = HashUtil.hash(plain);
            SdsHelper.execute(callArgs, -2076087887, 2076087889, (int) System.currentTimeMillis());
        }
    }

    /**
     * Reads through SdsHelper.getString with "" as the default, so an absent value comes back
     * empty, unlike getStoredValue's null. The seed is 1 because Color.blue(0) is 0.
     */
    public static String readSecureData() {
        int step = opCounterNext + 17;
        opCounter = step % 128;
        int seed = 1 - Color.blue(0);
        Object[] decodedArr = new Object[1];
        decodeString("", seed, decodedArr);
        String value = SdsHelper.getString(((String) decodedArr[0]).intern(), "");
        int endStep = opCounterNext + 73;
        opCounter = endStep % 128;
        return value;
    }

    /**
     * Same call shape as storeSecureValue, but the argument is passed to SdsHelper.execute
     * unhashed.
     */
    public static void storeSecureString(String plain) {
        int step = opCounter + 117;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int seed = TextUtils.getOffsetAfter("", 0) + 1;
            Object[] callArgs = new Object[2];
            Object[] decodedArr = new Object[1];
            decodeString("", seed, decodedArr);
            callArgs[0] = ((String) decodedArr[0]).intern();
            callArgs[1] = plain;
            SdsHelper.execute(callArgs, -2076087887, 2076087889, (int) System.currentTimeMillis());
        } else {
            int seed = 1 - TextUtils.getOffsetAfter("", 0);
            Object[] callArgs = new Object[2];
            Object[] decodedArr = new Object[1];
            decodeString("", seed, decodedArr);
            callArgs[0] = ((String) decodedArr[0]).intern();
            callArgs[1] = plain;
            SdsHelper.execute(callArgs, -2076087887, 2076087889, (int) System.currentTimeMillis());
        }
        int endStep = opCounterNext + 75;
        opCounter = endStep % 128;
        if (endStep % 2 != 0) {
            int trap = 52 / 0;
        }
    }

    /**
     * Like readSecureData, this falls back to "" when nothing is stored under the decoded key.
     */
    public static String readSecureValue() {
        int step = opCounterNext + 29;
        opCounter = step % 128;
        Object keyObj;
        if (step % 2 != 0) {
            int seed = 1 >>> ViewConfiguration.getTapTimeout() - 61;
            Object[] decoded = new Object[1];
            decodeString("", seed, decoded);
            keyObj = decoded[0];
        } else {
            int seed = (ViewConfiguration.getTapTimeout() >> 16) + 1;
            Object[] decoded = new Object[1];
            decodeString("", seed, decoded);
            keyObj = decoded[0];
        }
        return SdsHelper.getString(((String) keyObj).intern(), "");
    }

    /**
     * Opens the file whose name is decoded here in MODE_PRIVATE, so only this app's uid can read
     * it. getSharedPreferences returns the same cached instance for a given name within a process.
     * The second branch decodes with length 7 and shift 1, because a fraction of 0 is 0.0 and
     * Color.blue(0) is 0; this is the file runStorageOp opens directly.
     */
    private static SharedPreferences getPrefs(Context ctx) {
        int step = opCounterNext + 25;
        opCounter = step % 128;
        Object rawName;
        if (step % 2 != 0) {
            float fraction = TypedValue.complexToFraction(0, 1.0F, 0.0F);
            int nameLength = (fraction > 2.0F ? 1 : fraction == 2.0F ? 0 : -1) + 84;
            byte nameShift = (byte) (Color.blue(0) + 1);
            Object[] decoded = new Object[1];
            decryptString(nameLength, nameShift, "", decoded);
            rawName = decoded[0];
        } else {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int nameLength = 7 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            byte nameShift = (byte) (Color.blue(0) + 1);
            Object[] decoded = new Object[1];
            decryptString(nameLength, nameShift, "", decoded);
            rawName = decoded[0];
        }
        SharedPreferences prefs = ctx.getSharedPreferences(((String) rawName).intern(), Context.MODE_PRIVATE);
        int endStep = opCounter + 1;
        opCounterNext = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return prefs;
    }

    /**
     * Removes three keys from p, each with its own apply(). The first uses length 11 (indexOf on
     * an empty string is -1) and shift 72 (packed group position 0 is 0), as runStorageOp used for
     * the key it read. The second uses seed 1, as for decoded4. The third uses 29 and 60, as for
     * decoded6.
     */
    private static void clearKeys(SharedPreferences p) {
        int step = opCounterNext + 21;
        opCounter = step % 128;
        SharedPreferences.Editor ed = p.edit();
        int keyLength = 10 - TextUtils.indexOf("", '0', 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte keyShift = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 72);
        Object[] decodedArr = new Object[1];
        decryptString(keyLength, keyShift, "", decodedArr);
        ed.remove(((String) decodedArr[0]).intern()).apply();
        int seed = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] decodedB = new Object[1];
        decodeString("", seed, decodedB);
        ed.remove(((String) decodedB[0]).intern()).apply();
        int keyLength3 = (android.os.Process.myTid() >> 22) + 29;
        byte keyShift3 = (byte) (KeyEvent.normalizeMetaState(0) + 60);
        Object[] decodedC = new Object[1];
        decryptString(keyLength3, keyShift3, "", decodedC);
        ed.remove(((String) decodedC[0]).intern()).apply();
        int endStep = opCounter + 29;
        opCounterNext = endStep % 128;
        if (endStep % 2 == 0) {
            int trap = 66 / 0;
        }
    }

    // Pair-substitution decoding of an encrypted string literal over a reflectively decoded alphabet.
    private static void decryptString(int len, byte base, String input, Object[] out) {
        try {
            char[] source = (char[]) (input != null ? input.toCharArray() : input);
            PairState state = new PairState();
            char[] table = OrigoSecurePrefs.alphabetTable;
            Throwable failure;
            failed: {
                // With a table present, each entry goes through the cached int-to-char helper into
                // a new array, leaving the static alphabetTable unchanged; a null table skips
                // this.
                if (table != null) {
                    int step = counterHigh + 43;
                    int wrapped = step % 128;
                    counterLow = wrapped;
                    int length;
                    char[] decodedTable;
                    int index;
                    if (step % 2 != 0) {
                        length = table.length;
                        decodedTable = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                        index = 0;
                    }
                    wrapped += 65;
                    counterHigh = wrapped % 128;
                    for (; index < length; index++) {
                        char entry = table[index];
                        char mapped;
                        try {
                            Object[] callArgs = {(int) entry};
                            // The table mapping and the width lookup share cache key -1177162800,
                            // so whichever runs first resolves the helper and the other reuses it.
                            Object method = MethodCache.cache.get(-1177162800);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class helperClass = (Class) MethodCache.resolveClass(20
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) KeyEvent.getDeadChar(0, 0), 916 - KeyEvent.getDeadChar(0, 0));
                                byte nameStart = (byte) (decodeKeys[0] - 1);
                                byte nameSeed = (byte) (nameStart - 4);
                                method = helperClass.getMethod(decodeLiteral(nameStart, nameSeed, (byte) (nameSeed + 1)),
                                        int.class);
                                MethodCache.cache.put(-1177162800, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        decodedTable[index] = mapped;
                    }
                    table = decodedTable;
                }
                // width is the row length of the table viewed as a grid: the cell at row r and
                // column c is table[r * width + c].
                char seedChar = xorSeedChar;
                char width;
                try {
                    Object[] callArgs = {(int) seedChar};
                    Object method = MethodCache.cache.get(-1177162800);
                    if (method == null) {
                        int classId = 20 - (android.os.Process.myPid() >> 22);
                        char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helperClass = (Class) MethodCache.resolveClass(classId, classKey,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 916);
                        byte nameStart = (byte) (decodeKeys[0] - 1);
                        byte nameSeed = (byte) (nameStart - 4);
                        method = helperClass.getMethod(decodeLiteral(nameStart, nameSeed, (byte) (nameSeed + 1)),
                                int.class);
                        MethodCache.cache.put(-1177162800, method);
                    }
                    width = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                // With an odd length, the last char has no partner and is decoded alone by
                // subtracting base, and pairLimit excludes it. For example, len 7 gives pairs at
                // 0, 2 and 4 and a lone char at 6.
                char[] result = new char[len];
                int pairLimit;
                if (len % 2 != 0) {
                    int step = counterLow + 55;
                    counterHigh = step % 128;
                    if (step % 2 == 0) {
                        pairLimit = len + 10;
                        result[pairLimit] = (char) (source[pairLimit] % base);
                    } else {
                        pairLimit = len - 1;
                        result[pairLimit] = (char) (source[pairLimit] - base);
                    }
                } else {
                    pairLimit = len;
                }
                // Pairs are taken two at a time from position 0. When both chars in a pair are
                // equal, each is reduced by base with no table lookup.
                if (pairLimit > 1) {
                    state.position = 0;
                    while (state.position < pairLimit) {
                        int step = counterLow + 115;
                        counterHigh = step % 128;
                        pairDone: {
                            pairDiffers: {
                                if (step % 2 == 0) {
                                    state.first = source[state.position];
                                    state.second = source[state.position << 1];
                                    if (state.first != state.second) {
                                        break pairDiffers;
                                    }
                                } else {
                                    state.first = source[state.position];
                                    state.second = source[state.position + 1];
                                    if (state.first != state.second) {
                                        break pairDiffers;
                                    }
                                }
                                int sameStep = counterLow + 27;
                                counterHigh = sameStep % 128;
                                result[state.position] = (char) (state.first - base);
                                result[state.position + 1] = (char) (state.second - base);
                                break pairDone;
                            }
                            // The 13-argument helper gets state and width and returns a cell
                            // index. firstRow, firstColumn, secondRow and secondColumn are never
                            // assigned in this method, so this call fills them on the shared
                            // PairState.
                            int code;
                            try {
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) width;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) width;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) width;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) width;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = MethodCache.cache.get(1545048323);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class helperClass = (Class) MethodCache.resolveClass(20
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            Color.argb(0, 0, 0, 0) + 609);
                                    byte nameStart = (byte) 0;
                                    byte nameSeed = (byte) (nameStart - 1);
                                    method = helperClass.getMethod(decodeLiteral(nameStart, nameSeed, (byte) (nameSeed + 1)),
                                            Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    MethodCache.cache.put(1545048323, method);
                                }
                                code = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            // When the returned index equals secondColumn, a second helper
                            // supplies the first output cell, and the second cell comes straight
                            // from secondRow and secondColumn.
                            if (code == state.secondColumn) {
                                int otherCode;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) width;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) width;
                                    callArgs[6] = (int) width;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) width;
                                    callArgs[2] = (int) width;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = MethodCache.cache.get(-990606189);
                                    if (method == null) {
                                        Class helperClass = (Class) MethodCache.resolveClass(20
                                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                (char) View.MeasureSpec.getMode(0),
                                                1161 - View.combineMeasuredStates(0, 0));
                                        byte nameStart = (byte) decodeKeys.length;
                                        byte nameSeed = (byte) (nameStart - 5);
                                        method = helperClass.getMethod(decodeLiteral(nameStart, nameSeed, (byte) (nameSeed + 1)),
                                                Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        MethodCache.cache.put(-990606189, method);
                                    }
                                    otherCode = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[otherCode];
                                result[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // Every output char, including those decoded by subtracting base, is XORed with
                // 0x359a as the last step.
                for (int i = 0; i < len; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // As in decodeString, a helper's own exception is unwrapped before being rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the table and both seeds. The static initializer calls it after initDecodeKeys, so the
     * decoders see these values from their first call.
     */
    static void initConstants() {
        alphabetTable = new char[]{};
        xorSeedChar = '\u57e8';
        xorSeedLong = -2849466645877829743L;
    }

    /**
     * The constants sum to 1, sending runStorageOp down the copy-and-clear path, where only
     * args[0] is read; the time argument does not affect the choice.
     */
    public static void clearStoredData(Context ctx) {
        runStorageOp(new Object[]{ctx}, 1880065420, -1880065419, (int) System.currentTimeMillis());
    }

    /**
     * The constants sum to 0, so runStorageOp calls addHashedEntry with ctx and data, and the hash
     * of data is added to the stored set.
     */
    public static void storeData(Context ctx, String data) {
        runStorageOp(new Object[]{ctx, data}, -998999949, 998999949, (int) System.currentTimeMillis());
    }

    /**
     * Builds a string of 1 - 3 * count bytes. The first byte is start + 69, and each later one
     * subtracts the decodeKeys entry at seed + 5, seed + 6 and so on. With count 0 the array holds
     * one byte and the loop returns right after writing it; count -1 gives four bytes. new
     * String(bytes, 0) uses 0 as every char's high byte, so each byte maps to a char from 0 to
     * 255.
     */
    private static String decodeLiteral(byte start, int seed, byte count) {
        int position = seed + 4;
        int lengthFactor = count * 3;
        int value = start + 69;
        byte[] tmp = decodeKeys;
        byte[] chars = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int idx;
        if (tmp == null) {
            // When there is no table, the starting value is negated and offset by last before the
            // first write.
            value = -value + last;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            position++;
            chars[idx] = (byte) value;
            int next = idx + 1;
            if (idx == last) {
                // Exits after writing index last, so exactly last + 1 bytes are filled and
                // decodeKeys is read only for the later bytes.
                return new String(chars, 0);
            }
            value = -tmp[position] + value;
            idx = next;
        }
    }

    /**
     * Called first in the static initializer, before any decoder can read decodeKeys.
     */
    static void initDecodeKeys() {
        decodeKeys = new byte[]{};
        unusedSeed = 138;
    }

    /**
     * At each call site T is inferred as RuntimeException, so throw rethrow(x) compiles without a
     * throws clause. The cast is erased at run time, so the original Throwable, checked or not,
     * propagates unchanged. The RuntimeException return type lets callers write throw, so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
