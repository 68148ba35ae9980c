package notes.notepad.notebook.todolist.lists.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import notes.notepad.notebook.todolist.lists.dao.NoteDao;
import notes.notepad.notebook.todolist.lists.database.NoteRoomDatabase;
import notes.notepad.notebook.todolist.lists.entity.Note;

/**
 * Reads and writes notes through NoteDao on the calling thread (the database allows main-thread
 * queries). getNotes() holds the list that setNotes() reloads; the filter methods return a new
 * LiveData that already holds their query's result.
 */
public class NotesViewModel extends AndroidViewModel {
    private final NoteDao noteDao;
    private final MutableLiveData<ArrayList<Note>> notes = new MutableLiveData<>();

    public NotesViewModel(@NonNull Application application) {
        super(application);
        noteDao = NoteRoomDatabase.Companion.getDatabase(application).getNoteDao();
    }

    public LiveData<ArrayList<Note>> getNotes() {
        return notes;
    }

    public void setNotes() {
        // setValue must run on the main thread, so setNotes, like every filter method, must be
        // called there.
        notes.setValue(toArrayList(noteDao.getAll()));
    }

    public LiveData<ArrayList<Note>> setNotesByLabel(String label) {
        // Each call returns a new LiveData; observers of an earlier one do not see later results.
        return result(noteDao.getByLabel(label));
    }

    public LiveData<ArrayList<Note>> getNotesBycolor(String color) {
        return result(noteDao.getNotesByColor(color));
    }

    /**
     * selectedDate is a day in the form "d MMMM, yyyy". The query matches it anywhere inside a
     * note's time, so "1 March, 2024" also finds "11 March, 2024 …"; only times that begin with
     * the day are kept.
     */
    public LiveData<ArrayList<Note>> getNotesByDate(String selectedDate) {
        ArrayList<Note> sameDay = new ArrayList<>();
        for (Note note : toArrayList(noteDao.getNotesByDate(selectedDate))) {
            if (note.getTime().startsWith(selectedDate)) {
                sameDay.add(note);
            }
        }
        return result(sameDay);
    }

    public void insertNote(Note note) {
        noteDao.insert(note);
    }

    public void updateNote(Note note) {
        noteDao.update(note);
    }

    public void deleteNote(Note note) {
        noteDao.delete(note);
    }

    private static LiveData<ArrayList<Note>> result(List<Note> list) {
        MutableLiveData<ArrayList<Note>> liveData = new MutableLiveData<>();
        // Observers added later still receive this value right away, as LiveData delivers its
        // current value on observe.
        liveData.setValue(toArrayList(list));
        return liveData;
    }

    private static ArrayList<Note> toArrayList(List<Note> list) {
        // A copy, so callers can change the list without touching the DAO's; null becomes empty.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
