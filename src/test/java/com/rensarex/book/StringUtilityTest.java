/*
 * Pins the results of StringUtility's text helpers with plain input and output pairs. The test
 * runs under Robolectric, which supplies working android.text classes for the span check. Several
 * cases record edge rules that the method names do not reveal, such as counting only CRLF pairs or
 * adding one before zero-padding.
 */
package com.rensarex.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.ralbezo.core.booklib.utility.StringUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilityTest {

    @Test
    public void nullChecks() {
        // Blank text and the word NULL with padding both count as empty, while a mere prefix such
        // as nul does not.
        for (String empty : new String[]{null, "", "  ", " NULL "}) {
            assertTrue(StringUtility.isNullOrEmpty(empty));
            assertFalse(StringUtility.isNotNull(empty));
        }
        assertFalse(StringUtility.isNullOrEmpty("nul"));
        assertTrue(StringUtility.isNotNull("nul"));
        assertEquals("", StringUtility.getNoNullSting(null));
        assertEquals("a", StringUtility.getNoNullSting("a"));
    }

    @Test
    public void numbersDatesAndSizes() {
        // The value gets one added before padding: 0 gives 01, 8 gives 09 and 9 gives 10.
        assertEquals("01", StringUtility.addZreoIfLessThanTen(0));
        assertEquals("09", StringUtility.addZreoIfLessThanTen(8));
        assertEquals("10", StringUtility.addZreoIfLessThanTen(9));
        // At most six decimals are kept, so 116.3974281 becomes 116.397428, a shorter value is
        // returned unchanged and the text null gives an empty string.
        assertEquals("116.397428", StringUtility.getStringLongitudeOrLatitude("116.3974281"));
        assertEquals("39.9", StringUtility.getStringLongitudeOrLatitude("39.9"));
        assertEquals("", StringUtility.getStringLongitudeOrLatitude("null"));
        // Only the date part of a date-time is kept, and a bare date passes through unchanged.
        assertEquals("2026-12-17", StringUtility.dateFormatter("2026-12-17 10:00:00"));
        assertEquals("2026-12-17", StringUtility.dateFormatter("2026-12-17"));
        // Negative sizes show as 0 B, and units step by 1024: 1536 is 1.5 KB, 1048575 is 1023.999
        // KB and shows as 1024 KB rather than moving up to MB, and 2147483648 (2^31) is 2 GB.
        assertEquals("0 B", StringUtility.bytesToHuman(-5));
        assertEquals("1023 B", StringUtility.bytesToHuman(1023));
        assertEquals("1.5 KB", StringUtility.bytesToHuman(1536));
        assertEquals("1024 KB", StringUtility.bytesToHuman(1048575));
        assertEquals("2 GB", StringUtility.bytesToHuman(2147483648L));
    }

    @Test
    public void textRules() {
        // Only plain spaces are removed; the tab and the ideographic space U+3000 stay.
        assertEquals("ab\tc\u3000d", StringUtility.replaceSpaceCharacter("a b\tc\u3000d "));
        // Only CRLF pairs are counted: the text has two, and the lone \n and \r add nothing.
        assertEquals(2, StringUtility.countCrlf("a\r\nb\nc\rd\r\n"));
        assertTrue(StringUtility.isChineseChar("ab中"));
        assertFalse(StringUtility.isChineseChar("ab"));
        // Full-width letters, digits and punctuation, along with the ideographic space, become
        // their ASCII forms.
        assertEquals("A 1!", StringUtility.ToDBC("Ａ\u3000１！"));
        // Each match is replaced, and a null replacement makes the result null.
        assertEquals("bbnbnb", StringUtility.replace("a", "b", "banana"));
        assertNull(StringUtility.replace("a", null, "banana"));
        // The result is the index just after the n-th separator, where field n+1 starts: the
        // second comma sits at 3, so 4 is returned, and with no third comma the result is 0.
        assertEquals(4, StringUtility.getPosition("a,b,c", ',', 2));
        assertEquals(0, StringUtility.getPosition("a,b,c", ',', 3));
        // Tags are stripped, while a lone < that opens no tag is kept as text.
        assertEquals("粗体", StringUtility.html2Str("<b>粗体</b>"));
        assertEquals("a < b", StringUtility.html2Str("a < b"));
        // The colour span runs from start 1 to the given end 3, which is kept as the span's end.
        SpannableStringBuilder colored = StringUtility.changestrpartcolor("abcdef", 1, 3, 0xfff96d13);
        ForegroundColorSpan span = colored.getSpans(0, 6, ForegroundColorSpan.class)[0];
        assertEquals(3, colored.getSpanEnd(span));
    }

    @Test
    public void bookTextFormatting() {
        // a byte-order mark becomes an indent space, each paragraph is indented, runs of spaces fold
        assertEquals("\u3000第一段\n\u3000\u3000第二段\u3000\u3000第三句",
                StringUtility.GetFormatTXTContent("\uFEFF第一段\n\n第二段  第三句"));
        // With the flag true, paragraphs are joined by two CRLFs and indented with two U+3000
        // spaces; with it false they are joined by a single \n.
        assertEquals("a\r\n\r\n\u3000\u3000b", StringUtility.GetDisplayTXTContent(null, "a\n\nb", true));
        assertEquals("a\n\u3000\u3000b", StringUtility.GetDisplayTXTContent(null, "a\n\nb", false));
    }
}
