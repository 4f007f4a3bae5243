/*
 * Turns the HTML last loaded into a WebView into a minimal text-only PDF when the app prints.
 * createPrintDocumentAdapter takes the page's lines once, so later loads do not change what that
 * adapter prints. onLayout reports the page count, and onWrite writes the whole document to the
 * given descriptor in one pass. textLines is also called directly by tests to compare visible
 * text.
 */
package com.ralvilia.invoice.generator.pdf;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the device's WebView renderer when printing, which Robolectric's WebView lacks:
 * createPrintDocumentAdapter gives an adapter that writes the loaded page's visible text as a
 * small PDF (Helvetica lines on A4 pages). Registered for every test in robolectric.properties,
 * so all test classes share one sandbox configuration.
 */
@Implements(WebView.class)
public class PrintingWebViewShadow extends ShadowWebView {

    /**
     * With 14-point leading from y = 800, the 54th line sits at 800 − 53 × 14 = 58 points, still
     * above the page bottom.
     */
    private static final int LINES_PER_PAGE = 54;
    /**
     * textLines splits longer lines into chunks of this length.
     */
    private static final int CHARS_PER_LINE = 95;

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        LoadDataWithBaseURL page = getLastLoadDataWithBaseURL();
        // With no page loaded the list is empty, which yields a one-page blank PDF.
        final List<String> lines = textLines(page == null ? "" : page.data);
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                // Ceiling division: 55 lines give (55 + 53) / 54 = 2 pages, and 0 lines give 1
                // through the max.
                int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(pages).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                CancellationSignal cancellationSignal, WriteResultCallback callback) {
                try {
                    FileOutputStream out = new FileOutputStream(destination.getFileDescriptor());
                    out.write(pdf(lines));
                    out.flush();
                    // All pages are reported written, whatever range was requested.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };
    }

    /** The text a reader sees: no head, no element styled display: none, one line per block. */
    static List<String> textLines(String html) {
        // The head goes first so title and style text never become lines.
        html = html.replaceAll("(?is)<head.*?</head>", "");
        // Group 1 is the tag name of an element whose opening tag contains display: none.
        Matcher hidden = Pattern.compile("(?i)<(\\w+)[^>]*display:\\s*none[^>]*>").matcher(html);
        while (hidden.find()) {
            String tag = hidden.group(1).toLowerCase();
            // \b stops a shorter tag name from matching a longer one, such as td inside tdx.
            Matcher tags = Pattern.compile("(?i)<(/?)" + tag + "\\b[^>]*>").matcher(html);
            int depth = 0;
            int end = html.length();
            // Counting from the hidden tag: each opening tag of that name adds 1 and each closing
            // one subtracts 1, so nested same-name elements are removed whole; with no matching
            // close, end stays at the text's end and everything after is dropped.
            for (tags.region(hidden.start(), html.length()); tags.find(); ) {
                depth += tags.group(1).isEmpty() ? 1 : -1;
                if (depth == 0) {
                    end = tags.end();
                    break;
                }
            }
            html = html.substring(0, hidden.start()) + html.substring(end);
            // The search restarts on the shortened text, since the removal shifted every later
            // offset.
            hidden = hidden.reset(html);
        }
        // Block ends become line breaks and cell ends spaces before other tags are stripped; &amp;
        // is decoded last so "&amp;lt;" ends as "&lt;", not "<".
        html = html.replaceAll("(?i)<br\\s*/?>|</(p|div|tr|table|h\\d|li)>", "\n")
                .replaceAll("(?i)</t[dh]>", " ")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&");
        List<String> lines = new ArrayList<>();
        for (String line : html.split("\n")) {
            line = line.replaceAll("\\s+", " ").trim();
            // A 200-character line becomes lines of 95, 95 and 10 characters.
            for (; line.length() > CHARS_PER_LINE; line = line.substring(CHARS_PER_LINE)) {
                lines.add(line.substring(0, CHARS_PER_LINE));
            }
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** A PDF 1.4 file: catalog, page tree, a Helvetica font, then one page and stream per page. */
    static byte[] pdf(List<String> lines) throws IOException {
        int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            // Objects 1 to 3 are catalog, page tree and font; page p is object 4 + 2p and its
            // content stream 5 + 2p, so the second page is 6 with contents 7.
            kids.append(4 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            // 11-point F1, 14-point leading, first line at (40, 800); T* after each Tj moves down
            // one line.
            StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 40 800 Td\n");
            for (String line : lines.subList(p * LINES_PER_PAGE, Math.min(lines.size(), (p + 1) * LINES_PER_PAGE))) {
                // Backslashes are escaped first, so the backslashes added before parentheses are
                // not doubled.
                text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                        .append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >>"
                    + " /Contents " + (5 + 2 * p) + " 0 R >>");
            // Length counts bytes in ISO-8859-1, the encoding the stream is written in; characters
            // outside it still become one byte each.
            objects.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n"
                    + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            // Each object's byte offset is taken before it is written, for the cross-reference
            // table.
            offsets.add(out.size());
            out.write(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int xref = out.size();
        // Entry 0 is the free-list head; each entry line, like "%010d 00000 n \n", is exactly 20
        // bytes.
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        // startxref gives the byte offset at which the xref keyword begins.
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        out.write(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }
}
