package app.pack;

/** The red-packet pop-up of page type 3; it shows as TakePopActivity does. */
public class PackPopSecondActivity extends TakePopActivity {
}
