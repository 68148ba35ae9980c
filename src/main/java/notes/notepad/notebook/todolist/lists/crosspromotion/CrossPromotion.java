package notes.notepad.notebook.todolist.lists.crosspromotion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import notes.notepad.notebook.todolist.lists.adapter.MyAdapter;
import notes.notepad.notebook.todolist.lists.api.RetroClient;
import notes.notepad.notebook.todolist.lists.databinding.ExitConfirmDialogLayoutCrosspromotionBinding;
import notes.notepad.notebook.todolist.lists.utils.Library;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the maker's app list from the service and shows it in a dialog. Offline, on a failed
 * call, or with an empty list nothing is shown.
 */
public class CrossPromotion {
    /**
     * An Activity here lets showApps check whether the screen has closed.
     */
    private final Context context;

    public CrossPromotion(Context context) {
        this.context = context;
    }

    public void crossPromotion() {
        // Offline, no request is made at all.
        if (!new Library(context).isConnectedToInternet(context)) {
            return;
        }
        RetroClient.getApiService().getApps().enqueue(new Callback<List<AppsList>>() {
            @Override
            public void onResponse(Call<List<AppsList>> call, Response<List<AppsList>> response) {
                // onResponse also runs for error codes, where body is null, so those show nothing
                // too.
                List<AppsList> apps = response.body();
                if (apps != null && !apps.isEmpty()) {
                    showApps(apps);
                }
            }

            @Override
            public void onFailure(Call<List<AppsList>> call, Throwable t) {
            }
        });
    }

    private void showApps(List<AppsList> apps) {
        // The screen may have closed while the list was loading.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(context);
        ExitConfirmDialogLayoutCrosspromotionBinding binding =
                ExitConfirmDialogLayoutCrosspromotionBinding.inflate(LayoutInflater.from(context));
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new MyAdapter(context, apps));
        // textview is the heading; textview2 closes the dialog.
        binding.textview2.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        // The back key also closes the dialog.
        dialog.setCancelable(true);
        dialog.show();
    }
}
