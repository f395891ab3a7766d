/*
 * Opens the DNA report from the dashboard drawer for a patient from dnaPatient and checks the
 * macronutrient ranges, the carbohydrate advice, the title bar, the pie chart slices and the PDF
 * link. The PDF screen loads the document through an outside viewer address, so the test takes the
 * document address back out of it and fetches it directly. A second test covers a patient without
 * a report.
 */
package com.lanraren.genesync.dna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.dnaReports.DNAReportActivity;
import com.lanraren.genesync.app.dnaReports.ShowDNApdfActivity;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/** The DNA diet report from the drawer, its chart and its PDF. */
@RunWith(RobolectricTestRunner.class)
public class DnaReportTest extends DnaTest {

    /**
     * Prefix of the address the PDF screen loads; the document's own address follows as the url
     * query parameter.
     */
    static final String VIEWER = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    @Test
    public void drawerShowsTheReportTheChartAndThePdf() throws Exception {
        Result patient = dnaPatient("Rita");
        DNAReportActivity report = drawer(dashboard(), R.id.nav_dna_report, DNAReportActivity.class);
        // The PDF link becomes visible once the report is filled in, so the values below are read
        // only after that.
        waitFor("the report", () -> report.findViewById(R.id.txt_view_pdf).getVisibility() == View.VISIBLE);
        assertEquals("20-30%", text(report, R.id.txt_protein_value));
        assertEquals("25-35%", text(report, R.id.txt_fats_value));
        assertEquals("40-50%", text(report, R.id.txt_carbs_value));
        assertEquals("Favour complex carbohydrates.", text(report, R.id.txt_carbs_desc));
        // the white bar's title reads on it, the back control shows, and each range names its nutrient
        View title = all(report.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof TextView && "DNA Report".contentEquals(((TextView) v).getText())).findFirst().get();
        // A luminance under 0.5 means dark text, which reads on the white bar.
        assertTrue(Color.luminance(((TextView) title).getCurrentTextColor()) < 0.5f);
        assertNotNull(((ImageView) report.findViewById(R.id.img_back)).getDrawable());
        // The second child of each value's parent is its label, here "Fat" beside the fat range.
        assertEquals("Fat", ((TextView) ((ViewGroup) report.findViewById(R.id.txt_fats_value).getParent()).getChildAt(1)).getText().toString());
        List<Float> slices = new ArrayList<>();
        for (SliceValue slice : ((PieChartView) report.findViewById(R.id.chart)).getPieChartData().getValues()) {
            slices.add(slice.getValue());
        }
        // The slices are 25, 30 and 45, the midpoints of 20-30, 25-35 and 40-50 in the order
        // shown.
        assertEquals(List.of(25f, 30f, 45f), slices);

        click(report, R.id.txt_view_pdf);
        ShowDNApdfActivity pdf = open(report, ShowDNApdfActivity.class).get();
        // getLastLoadedUrl gives the address the web view was told to load, without fetching it.
        String loaded = shadowOf((WebView) pdf.findViewById(R.id.webView_show_pdf)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(VIEWER));
        // the outside viewer is not here: the document it is given is fetched from the stand-in
        String document = Uri.parse(loaded).getQueryParameter("url");
        // The document lies at reports/dna/<patient id>.pdf under the backend's base URL.
        assertEquals(backend.baseUrl() + "reports/dna/" + patient.getPatientId() + ".pdf", document);
        HttpURLConnection c = (HttpURLConnection) new URL(document).openConnection();
        assertEquals("application/pdf", c.getContentType());
        try (InputStream in = c.getInputStream()) {
            // ISO-8859-1 maps each byte to one char, so the binary PDF can be matched by its
            // header and text.
            String body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(body.startsWith("%PDF-") && body.contains("Vitamin D: LOW"));
        }
    }

    @Test
    public void withoutAReportTheScreenSaysItIsNotReady() throws Exception {
        // Registers and logs in a plain patient who has no DNA report.
        login((String) registerPatient("Una", "una" + System.nanoTime() + "@example.com", "secret1").get("patient_id"));
        DNAReportActivity report = drawer(dashboard(), R.id.nav_dna_report, DNAReportActivity.class);
        waitFor("no report", () -> report.findViewById(R.id.txt_no_report).getVisibility() == View.VISIBLE);
        // Without a report the scroll content and the PDF link stay hidden, and only the not-ready
        // text shows.
        assertEquals(View.GONE, report.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.txt_view_pdf).getVisibility());
    }
}
