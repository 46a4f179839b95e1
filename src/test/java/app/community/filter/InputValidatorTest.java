/*
 * Tests InputValidator's rules for mobile numbers, emails and passwords, and the filter that
 * strips disallowed password characters. Each rule is tested at both edges of its length range.
 */
package app.community.filter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InputValidatorTest {

    @Test
    public void mobileIsElevenDigitsFrom13To19() {
        assertTrue(InputValidator.isValidMobile("13812345678"));
        assertTrue(InputValidator.isValidMobile("19900000000"));
        // A second digit of 2 is outside the 3–9 range.
        assertFalse(InputValidator.isValidMobile("12812345678"));
        // The next two reject 10 and 12 digits, which pins the length at exactly 11.
        assertFalse(InputValidator.isValidMobile("1381234567"));
        assertFalse(InputValidator.isValidMobile("138123456789"));
        assertFalse(InputValidator.isValidMobile("1381234567a"));
        assertFalse(InputValidator.isValidMobile(null));
    }

    @Test
    public void emailNeedsNameAtDomainDotSuffix() {
        assertTrue(InputValidator.isValidEmail("li.ming+news@mail.example.com"));
        assertFalse(InputValidator.isValidEmail("li.ming@example"));
        assertFalse(InputValidator.isValidEmail("li ming@example.com"));
        assertFalse(InputValidator.isValidEmail("@example.com"));
    }

    @Test
    public void passwordIsSixToTwentyVisibleAsciiCharacters() {
        assertTrue(InputValidator.isValidPassword("abc123"));
        // Exactly 20 characters, mixing symbols, is still within the limit.
        assertTrue(InputValidator.isValidPassword("A!b@c#1$2%3^4&5*6(7)"));
        assertFalse(InputValidator.isValidPassword("abc12"));
        // 21 characters, one over the limit.
        assertFalse(InputValidator.isValidPassword("abcdefghij1234567890x"));
        assertFalse(InputValidator.isValidPassword("abc 123"));
        assertFalse(InputValidator.isValidPassword("密码abc123"));
    }

    @Test
    public void filterDropsWhatAPasswordMayNotHold() {
        // The spaces, the tab and the CJK character are removed, leaving the allowed characters in
        // order.
        assertEquals("abc123", InputValidator.filterPassword("a b c密1\t2 3"));
        // Null filters to an empty string, not to null.
        assertEquals("", InputValidator.filterPassword(null));
    }
}
