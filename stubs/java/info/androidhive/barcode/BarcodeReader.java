// Stand-in for info.androidhive:barcode-reader's BarcodeReader fragment (no registry serves it).
// A camera is a device this machine does not have: the fragment shows an empty preview area and a
// read code is handed in through scan(String).
package info.androidhive.barcode;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

/** Reports codes to the host activity, which must implement {@link BarcodeReaderListener}. */
public class BarcodeReader extends Fragment {

    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onBitmapScanned(SparseArray<Barcode> sparseArray);

        void onScanError(String errorMessage);

        void onCameraPermissionDenied();
    }

    private BarcodeReaderListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BarcodeReaderListener) {
            listener = (BarcodeReaderListener) context;
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    /** Reports a code read as {@code value} to the listener, as a camera detection would. */
    public void scan(String value) {
        if (listener == null) {
            return;
        }
        Barcode barcode = new Barcode();
        barcode.rawValue = value;
        barcode.displayValue = value;
        listener.onScanned(barcode);
    }
}
