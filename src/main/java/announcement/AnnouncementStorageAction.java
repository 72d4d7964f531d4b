/*
 * Performs one per-announcement storage edit chosen by mode, packaged as a two-argument coroutine
 * body. A call to invoke passes a receiver and a continuation; create copies the id and mode into
 * a new instance holding that receiver, and invokeSuspend then runs the single matching branch
 * with Unit. No branch suspends, so the edit has finished by the time invoke returns Unit. Keys
 * are a fixed prefix followed by the id in decimal, giving each announcement its own entries; the
 * branches write a timestamp or a flag, remove keys, increment a counter, or hand off to r1_2.a.
 */
package announcement;

import kotlin.Unit;

import androidx.datastore.preferences.core.PreferencesKeys;

import d0.p1_2;
import d0.r1_2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// One suspend lambda class; the mode selects which body runs.
public final class AnnouncementStorageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver passed to create: MutablePreferences for modes 0-3, 6 and 7, p1_2 for modes 4 and 5.
     */
    public Object store;
    /**
     * Set at construction and copied by create. Values 0 to 6 select their own branch, and any
     * other value runs the default branch, which create records as 7.
     */
    public final int mode;
    /**
     * Appended in decimal to every key prefix, so id 42 in mode 1 writes
     * announcement_never_show_42. Modes 4 and 5 pass it on to r1_2.a instead.
     */
    public final long announcementId;

    /**
     * Arity 2 matches Function2: the receiver plus the continuation. The store field stays null
     * here; only create assigns it, so invokeSuspend must run on an instance made by create.
     */
    public AnnouncementStorageAction(long announcementId, int mode, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.announcementId = announcementId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every case builds a new instance instead of mutating this one, so one template action
        // can be launched many times, each run with its own receiver.
        switch (this.mode) {
            case 0: {
                AnnouncementStorageAction action = new AnnouncementStorageAction(this.announcementId, 0, continuation);
                action.store = obj;
                return action;
            }
            case 1: {
                AnnouncementStorageAction action = new AnnouncementStorageAction(this.announcementId, 1, continuation);
                action.store = obj;
                return action;
            }
            case 2: {
                AnnouncementStorageAction action = new AnnouncementStorageAction(this.announcementId, 2, continuation);
                action.store = obj;
                return action;
            }
            case 3: {
                AnnouncementStorageAction action = new AnnouncementStorageAction(this.announcementId, 3, continuation);
                action.store = obj;
                return action;
            }
            case 4: {
                AnnouncementStorageAction action = new AnnouncementStorageAction(this.announcementId, 4, continuation);
                action.store = obj;
                return action;
            }
            case 5: {
                AnnouncementStorageAction action = new AnnouncementStorageAction(this.announcementId, 5, continuation);
                action.store = obj;
                return action;
            }
            case 6: {
                AnnouncementStorageAction action = new AnnouncementStorageAction(this.announcementId, 6, continuation);
                action.store = obj;
                return action;
            }
            default: {
                // Any mode outside 0 to 6 is stored as 7, which still selects the default branch
                // in invoke and invokeSuspend.
                AnnouncementStorageAction action = new AnnouncementStorageAction(this.announcementId, 7, continuation);
                action.store = obj;
                return action;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast to the type the mode expects, so a receiver of the wrong type fails
        // with ClassCastException before any key is touched.
        switch (this.mode) {
            case 0: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // The body's return value is discarded. Because the body never suspends, the
                // preference edit is already applied when Unit is returned.
                action.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                // Modes 4 and 5 take a p1_2 receiver instead of MutablePreferences.
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((p1_2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((p1_2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            default: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The mode and the id are read into locals once; every branch builds its key from this id.
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        long id = this.announcementId;
        switch (mode) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the value passed in is a failed Result, so after a
                // failure no key is changed.
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences prefs = (MutablePreferences) this.store;
                androidx.datastore.preferences.core.Preferences.Key key = PreferencesKeys.longKey("announcement_interval_trigger_" + id);
                // Stores the current wall-clock time in milliseconds as this id's interval trigger
                // time, replacing any earlier value.
                long currentTimeMillis = System.currentTimeMillis();
                Long now = new Long(currentTimeMillis);
                prefs.set(key, now);
                return unit;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences prefs = (MutablePreferences) this.store;
                androidx.datastore.preferences.core.Preferences.Key key = PreferencesKeys.booleanKey("announcement_never_show_" + id);
                // Sets the never-show flag to true. Within this class nothing writes it back to
                // false, and the default branch does not remove it.
                Boolean neverShow = Boolean.TRUE;
                prefs.set(key, neverShow);
                return unit;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.store).remove(PreferencesKeys.intKey("announcement_shown_" + id));
                return unit;
            }
            case 3: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.store).remove(PreferencesKeys.longKey("announcement_interval_trigger_" + id));
                return unit;
            }
            case 4: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Takes field a of the p1_2 receiver and calls the static r1_2.a with that object,
                // its h field, the id and the constant 1.
                r1_2 target = ((p1_2) this.store).a;
                r1_2.a(target, target.h, id, 1);
                return unit;
            }
            case 5: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Makes exactly the same call as mode 4, so the two modes have the same effect.
                r1_2 target = ((p1_2) this.store).a;
                r1_2.a(target, target.h, id, 1);
                return unit;
            }
            case 6: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences prefs = (MutablePreferences) this.store;
                // The count is read as an Integer, so a stored entry of another type under this
                // name would fail the cast.
                Integer count = (Integer) prefs.get(PreferencesKeys.intKey("usage_count_" + id));
                // A missing count counts as 0, so the first run stores 1 and a stored 4 becomes 5.
                // At Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
                int current = count != null ? count.intValue() : 0;
                Integer updated = new Integer(current + 1);
                // Uses the same int key as the read above, so the new count replaces the old one.
                prefs.set(PreferencesKeys.intKey("usage_count_" + id), updated);
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Clears every per-id activation key. Each uses the same builder as where the key
                // is read (intKey for usage_count, as in mode 6).
                MutablePreferences prefs = (MutablePreferences) this.store;
                prefs.remove(PreferencesKeys.booleanKey("activated_" + id));
                prefs.remove(PreferencesKeys.longKey("activated_time_" + id));
                prefs.remove(PreferencesKeys.longKey("expire_time_" + id));
                prefs.remove(PreferencesKeys.intKey("usage_count_" + id));
                prefs.remove(PreferencesKeys.intKey("usage_limit_" + id));
                prefs.remove(PreferencesKeys.stringKey("device_id_" + id));
                prefs.remove(PreferencesKeys.stringKey("code_type_" + id));
                prefs.remove(PreferencesKeys.intKey("failed_attempts_" + id));
                prefs.remove(PreferencesKeys.longKey("lockout_until_" + id));
                return unit;
            }
        }
    }
}
