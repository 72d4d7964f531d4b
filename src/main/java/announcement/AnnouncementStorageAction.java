package announcement;

import app.kotlin.q_2;

import app.compose.util.c_2;

import app.functional.p1_2;
import app.functional.r1_2;

import e5.b_2;

import ef.e_2;

import gf.i_2;

import of.p_2;

// One suspend lambda class; the mode selects which body runs.
public final class AnnouncementStorageAction extends i_2 implements p_2 {
    /**
     * Receiver passed to create: b_2 for modes 0-3, 6 and 7, p1_2 for modes 4 and 5.
     */
    public Object store;
    public final int mode;
    public final long announcementId;

    public AnnouncementStorageAction(long announcementId, int mode, e_2 continuation) {
        super(2, continuation);
        this.mode = mode;
        this.announcementId = announcementId;
    }

    /**
     * Each copy keeps this id and mode. Any mode above 6 becomes 7, which selects the default
     * body.
     */
    @Override
    public final e_2 create(Object obj, e_2 continuation) {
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
                AnnouncementStorageAction action = new AnnouncementStorageAction(this.announcementId, 7, continuation);
                action.store = obj;
                return action;
            }
        }
    }

    /**
     * Builds a fresh copy for this receiver and runs it once; the result is always q_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((b_2) obj, (e_2) obj2);
                q_2 unit = q_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((b_2) obj, (e_2) obj2);
                q_2 unit = q_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((b_2) obj, (e_2) obj2);
                q_2 unit = q_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((b_2) obj, (e_2) obj2);
                q_2 unit = q_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                // Modes 4 and 5 take a p1_2 receiver instead of b_2.
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((p1_2) obj, (e_2) obj2);
                q_2 unit = q_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((p1_2) obj, (e_2) obj2);
                q_2 unit = q_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((b_2) obj, (e_2) obj2);
                q_2 unit = q_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
            default: {
                AnnouncementStorageAction action = (AnnouncementStorageAction) create((b_2) obj, (e_2) obj2);
                q_2 unit = q_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        q_2 unit = q_2.a;
        long id = this.announcementId;
        // Every body runs to completion without suspending, so each returns unit directly.
        switch (mode) {
            case 0: {
                ff.a_2 suspended = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(obj);
                b_2 prefs = (b_2) this.store;
                // Key text for id 42 is "announcement_interval_trigger_42"; mode 3 removes this
                // same key.
                e5.e_2 key = c_2.o0("announcement_interval_trigger_" + id);
                // Stores the current wall-clock time in milliseconds for this id.
                long currentTimeMillis = System.currentTimeMillis();
                Long now = new Long(currentTimeMillis);
                prefs.d(key, now);
                return unit;
            }
            case 1: {
                ff.a_2 suspended = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(obj);
                b_2 prefs = (b_2) this.store;
                // Writes true only; nothing in this class sets the flag back to false.
                e5.e_2 key = c_2.R("announcement_never_show_" + id);
                Boolean neverShow = Boolean.TRUE;
                prefs.d(key, neverShow);
                return unit;
            }
            case 2: {
                ff.a_2 suspended = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(obj);
                ((b_2) this.store).b(c_2.l0("announcement_shown_" + id));
                return unit;
            }
            case 3: {
                ff.a_2 suspended = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(obj);
                ((b_2) this.store).b(c_2.o0("announcement_interval_trigger_" + id));
                return unit;
            }
            case 4: {
                ff.a_2 suspended = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(obj);
                // Modes 4 and 5 make the same call, with count 1 for this id.
                r1_2 target = ((p1_2) this.store).a;
                r1_2.a(target, target.h, id, 1);
                return unit;
            }
            case 5: {
                ff.a_2 suspended = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(obj);
                r1_2 target = ((p1_2) this.store).a;
                r1_2.a(target, target.h, id, 1);
                return unit;
            }
            case 6: {
                ff.a_2 suspended = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(obj);
                b_2 prefs = (b_2) this.store;
                Integer count = (Integer) prefs.a(c_2.l0("usage_count_" + id));
                // A missing count reads as 0, so the first call stores 1.
                int current = count != null ? count.intValue() : 0;
                Integer updated = new Integer(current + 1);
                // Uses the same l0 key as the read above, so the new count replaces the old one.
                prefs.d(c_2.l0("usage_count_" + id), updated);
                return unit;
            }
            default: {
                ff.a_2 suspended = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(obj);
                // Clears every per-id activation key. Each uses the same builder as where the key
                // is read (l0 for usage_count, as in mode 6).
                b_2 prefs = (b_2) this.store;
                prefs.b(c_2.R("activated_" + id));
                prefs.b(c_2.o0("activated_time_" + id));
                prefs.b(c_2.o0("expire_time_" + id));
                prefs.b(c_2.l0("usage_count_" + id));
                prefs.b(c_2.l0("usage_limit_" + id));
                prefs.b(c_2.A0("device_id_" + id));
                prefs.b(c_2.A0("code_type_" + id));
                prefs.b(c_2.l0("failed_attempts_" + id));
                prefs.b(c_2.o0("lockout_until_" + id));
                return unit;
            }
        }
    }
}
