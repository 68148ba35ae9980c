package notes.notepad.notebook.todolist.lists.api;

import java.util.List;

import notes.notepad.notebook.todolist.lists.crosspromotion.AppsList;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The version and cross-promotion service; paths are relative to RetroClient.BASE_URL.
 */
public interface ApiService {
    /**
     * The answer is a VersionList.
     */
    @GET("version")
    Call<VersionList> getVersion();

    /**
     * The answer is a JSON array of AppsList objects. CrossPromotion ignores an empty one.
     */
    @GET("apps")
    Call<List<AppsList>> getApps();
}
