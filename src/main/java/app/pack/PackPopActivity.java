package app.pack;

/** The red-packet pop-up of page type 2; it shows as TakePopActivity does. */
public class PackPopActivity extends TakePopActivity {
}
