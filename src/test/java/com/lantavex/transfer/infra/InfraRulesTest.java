/*
 * Checks plain-Java rules without Android. Phone, password and email checks are run against
 * accepted and refused inputs. Date parsing and weekday names are checked as the match list's day
 * header uses them. It also checks that a presenter's detachView ends every subscription it was
 * given.
 */
package com.lantavex.transfer.infra;

import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.base.IView;
import com.lantavex.transfer.util.DateUtil;
import com.lantavex.transfer.util.Validator;

import org.junit.Test;

import java.text.ParseException;
import java.time.LocalDate;

import rx.Observable;
import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The input checks, dates and subscription rule that the screens rest on; no Android needed. */
public class InfraRulesTest {

    @Test
    public void validatorAcceptsWhatTheFormsAllowAndRefusesTheRest() {
        // Accepted: 11 digits starting with 1.
        for (String ok : new String[]{"13800138000", "19912345678"}) {
            assertTrue(ok, Validator.isMobile(ok));
        }
        // Refused: null, empty, a second digit of 2, lengths 10 and 12, a "+86" prefix and a
        // letter.
        for (String bad : new String[]{null, "", "12800138000", "1380013800", "138001380001", "+8613800138000", "1380013800a"}) {
            assertFalse(bad, Validator.isMobile(bad));
        }
        // the forms say "at most 20"
        for (String ok : new String[]{"abc123", "Pa$$w0rd!", "a1234567890123456789"}) {
            assertTrue(ok, Validator.isPassword(ok));
        }
        // "abc12" has 5 characters and the long one has 21. Spaces and non-ASCII characters are
        // also refused.
        for (String bad : new String[]{null, "abc12", "a12345678901234567890", "abc 123", "密码abc123"}) {
            assertFalse(bad, Validator.isPassword(bad));
        }
        for (String ok : new String[]{"a.b-c@mail.example.cn", "user+tag@x.io"}) {
            assertTrue(ok, Validator.isEmail(ok));
        }
        for (String bad : new String[]{null, "ab.com", "a@b", "a@b.c", "a b@c.com", "a@@b.com"}) {
            assertFalse(bad, Validator.isEmail(bad));
        }
    }

    /** As CompetitionAdapter's day header reads a game's "yyyy-MM-dd HH:mm" time. */
    @Test
    public void dateUtilGivesTheWeekdayOfAGameTimeAndTodayInItsDateForm() throws ParseException {
        // The pattern covers only the date, so the time after it must be left unread rather than
        // cause a failure.
        assertEquals("周日", DateUtil.getWeek(DateUtil.stringtoDate("yyyy-MM-dd", "2017-03-05 19:30")));
        assertEquals("周六", DateUtil.getWeek(DateUtil.stringtoDate("yyyy-MM-dd", "2017-03-11 15:00")));
        assertEquals(LocalDate.now().toString(), DateUtil.getCurrentTime());
        try {
            DateUtil.stringtoDate("yyyy-MM-dd", "未定");
            fail("an unreadable time must throw ParseException (the adapter catches it)");
        } catch (ParseException expected) {
            // the header shows the date alone
        }
    }

    @Test
    public void detachViewUnsubscribesEveryRequestOfThePresenter() {
        // Observables that never complete keep their subscriptions open until they are
        // unsubscribed.
        Subscription first = Observable.never().subscribe();
        Subscription second = Observable.never().subscribe();
        // An anonymous subclass is needed because addSubscribe is called from its initializer.
        // Both constructor arguments are null.
        BasePresenter<IView> presenter = new BasePresenter<IView>(null, null) {
            {
                addSubscribe(first);
                addSubscribe(second);
            }
        };
        assertFalse(first.isUnsubscribed());
        presenter.detachView();
        assertTrue(first.isUnsubscribed());
        assertTrue(second.isUnsubscribed());
        // A presenter that was never given a subscription must still detach without error.
        new BasePresenter<IView>(null, null).detachView(); // nothing asked yet: no error
    }
}
