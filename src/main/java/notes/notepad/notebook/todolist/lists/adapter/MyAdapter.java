/*
 * Shows a list of AppsList entries as rows holding the app name and an icon fetched by Picasso
 * from the entry's icon URL. The adapter keeps the list reference it was given, so the item count
 * and bound data follow that list, and changes to it appear only after a notify call.
 */
package notes.notepad.notebook.todolist.lists.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import notes.notepad.notebook.todolist.lists.R;
import notes.notepad.notebook.todolist.lists.crosspromotion.AppsList;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private List<AppsList> arrayList;
    private Context context;

    public MyAdapter(Context context, List<AppsList> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_cross_promotional, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

        viewHolder.nameEx.setText(arrayList.get(i).getAppName());
        // Picasso loads the image asynchronously and scales it to 400 by 400 pixels before setting
        // it on the holder's ImageView.
        Picasso.with(context).load(arrayList.get(i).getIconUrl()).resize(400,400).into(viewHolder.iv);


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks its views up once per holder, so binding only sets the text and starts the image load.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameEx;
        ImageView iv;


        ViewHolder(View itemView) {
            super(itemView);
            nameEx = itemView.findViewById(R.id.tv1);
            iv = itemView.findViewById(R.id.absW);

        }
    }

}
