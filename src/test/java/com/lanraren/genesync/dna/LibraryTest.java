/*
 * Tests the e-book library reached from the dashboard drawer. addBook posts two books to the
 * server, each name carrying a nanoTime suffix, and then a DNA-ready patient opens the library.
 * The test searches by a lower-case title, opens the first result, and checks the details screen,
 * the viewer address it loads and the file behind that address. It then downloads the book through
 * the action bar and reads back the saved file. menu walks the view tree to the action bar's
 * inflated menu, and title reads the first laid-out row of the recycler view.
 */
package com.lanraren.genesync.dna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.library.BookDetails;
import com.lanraren.genesync.app.library.Library;
import com.lanraren.genesync.storage.library.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** The e-book library from the drawer: the list, search, a book's details and its download. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends DnaTest {

    @Test
    public void drawerListsTheBooksSearchFindsOneAndItOpens() throws Exception {
        // The suffix makes this run's titles unique, so the search below can match only this run's
        // book even if books from earlier runs remain on the server.
        String suffix = " " + System.nanoTime();
        addBook("Eating for your genes" + suffix, "How DNA shapes a diet.");
        addBook("Sleep and weight" + suffix, "Rest as part of maintenance.");
        // The books are added before the login and the dashboard start, so the library's first
        // load already includes them.
        dnaPatient("Lena");
        Library library = drawer(dashboard(), R.id.nav_library, Library.class);
        RecyclerView books = library.findViewById(R.id.recycler_view);
        // Other books may also be listed, so two children is only a lower bound showing that both
        // added books can be there.
        waitFor("the books", () -> books.getVisibility() == View.VISIBLE && books.getChildCount() >= 2);

        // The search item sits in the action bar, so menu searches the window's decor view for it.
        MenuItem item = menu(library.getWindow().getDecorView()).findItem(R.id.action_search_);
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();
        // The query is in lower case while the title is not, so a match here shows that the search
        // ignores case. Passing true submits the query.
        search.setQuery("sleep and weight" + suffix, true);
        // title returns an empty string until position 0 has a laid-out view, so the poll never
        // reads a null row.
        waitFor("the book found first", () -> title(books).equals("Sleep and weight" + suffix));

        books.getChildAt(0).performClick();
        waitFor("the book opened", () -> shadowOf(library).peekNextStartedActivity() != null);
        // Only create is run at first, so the texts and the web view's loaded address can be
        // checked before the screen is started.
        ActivityController<BookDetails> controller = Robolectric.buildActivity(BookDetails.class,
                shadowOf(library).getNextStartedActivity()).create();
        BookDetails details = controller.get();
        assertEquals("Sleep and weight" + suffix, text(details, R.id.book_name));
        assertEquals("Rest as part of maintenance.", text(details, R.id.desc));
        WebView web = details.findViewById(R.id.webView_show_pdf);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The loaded address must start with the viewer prefix that DnaReportTest uses, and the
        // book's own address travels in its url query parameter.
        assertTrue(loaded, loaded.startsWith(DnaReportTest.VIEWER));
        // the outside viewer is not here: the book file it is given comes from the stand-in
        HttpURLConnection c = (HttpURLConnection) new URL(Uri.parse(loaded).getQueryParameter("url")).openConnection();
        // The address found in the url parameter is fetched directly to prove that it serves a
        // PDF.
        assertEquals("application/pdf", c.getContentType());
        try (InputStream in = c.getInputStream()) {
            // ISO-8859-1 maps each byte to exactly one char, so binary PDF content turns into a
            // string without loss and the header and title can be searched.
            String body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(body.startsWith("%PDF-") && body.contains("Sleep and weight"));
        }
        pagesLoad(details.getWindow().getDecorView());
        controller.start().resume().visible();
        // After the screen is started, no dialog may still be showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // the action bar's Download saves the book's file from the stand-in
        String file = ((Result) details.getIntent().getParcelableExtra("book")).getEbookFile();
        // The saved copy goes under NEFL/books on external storage, named by the last path segment
        // of the book's file. For example, a file of a/b/x.pdf is saved as NEFL/books/x.pdf.
        File saved = new File(Environment.getExternalStorageDirectory(), "NEFL/books/" + file.substring(file.lastIndexOf('/') + 1));
        // Removing any earlier copy makes sure the file read below comes from this download.
        saved.delete();
        // performIdentifierAction returns true only if the item is found and its action is carried
        // out.
        assertTrue(menu(details.getWindow().getDecorView()).performIdentifierAction(R.id.action_download, 0));
        // The poll ends once the latest dialog is no longer showing, which the test takes to mean
        // that saving has finished.
        waitFor("the book saved", () -> !ShadowDialog.getLatestDialog().isShowing());
        String body = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(body.startsWith("%PDF-") && body.contains("Sleep and weight" + suffix));
    }

    /** The action bar's menu, as the app inflated it. */
    private static Menu menu(View root) {
        // The search is depth-first and stops at the first ActionMenuView it meets.
        if (root instanceof ActionMenuView) return ((ActionMenuView) root).getMenu();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Menu menu = menu(((ViewGroup) root).getChildAt(i));
                if (menu != null) return menu;
            }
        }
        // Returns null if no ActionMenuView lies under root. The callers would then fail on the
        // menu lookup.
        return null;
    }

    private static String title(RecyclerView books) {
        // findViewByPosition gives null while row 0 is not laid out.
        View first = books.getLayoutManager().findViewByPosition(0);
        return first == null ? "" : ((TextView) first.findViewById(R.id.book_name)).getText().toString();
    }

    /** The clinic adds a book to its library. */
    private static void addBook(String name, String desc) throws IOException {
        // The name and description are put into the JSON as they are, so they must not contain
        // quotes or backslashes.
        Map<String, Object> answer = post("api/doctors/addebook",
                "{\"ebook_name\":\"" + name + "\",\"ebook_desc\":\"" + desc + "\"}");
        // The server signals success with a boolean status field, which Gson turns into
        // Boolean.TRUE.
        assertEquals(true, answer.get("status"));
    }
}
