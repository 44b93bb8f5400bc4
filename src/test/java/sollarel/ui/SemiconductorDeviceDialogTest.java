/*
 * Tests adding and removing devices through SemiconductorDeviceDialog against a DeviceDatabase
 * loaded from "model". openFilledForm asks the dialog to add an IGBT and finds the AddDeviceDialog
 * by polling the open windows. It then fills the form's private fields through reflection, as a
 * user would. Each test then submits the form and checks the database, the dialog's lists and
 * whether the form is still displayable.
 */
package sollarel.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import sollarel.DeviceDatabase;

class SemiconductorDeviceDialogTest {

    /**
     * JUnit builds a new instance for each test method by default, so each test gets its own
     * database and dialog.
     */
    private final DeviceDatabase database = new DeviceDatabase("model");
    private final SemiconductorDeviceDialog dialog = new SemiconductorDeviceDialog(null, true, database);

    /**
     * getDeclaredField sees only the fields that the runtime class itself declares, not inherited
     * ones.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Add IGBT, then the form filled in as a user would after choosing a loss file. */
    private AddDeviceDialog openFilledForm(String name) throws Exception {
        // The request is posted to the event thread without waiting, so the test thread stays free
        // to poll for the form.
        SwingUtilities.invokeLater(() -> dialog.onAddIgbt(null));
        AddDeviceDialog form = MainWindowTest.showing(AddDeviceDialog.class, null);
        String[][] values = {{"nameField", name}, {"ronField", "0.05"}, {"vonField", "0.9"}, {"rthJcField", "0.4"}, {"volumeField", "3e-6"}, {"lossFileField", "x.scl"}};
        for (String[] value : values) {
            ((JTextField) field(form, value[0])).setText(value[1]);
        }
        Field chosen = AddDeviceDialog.class.getDeclaredField("lossFileChosen");
        chosen.setAccessible(true);
        // Sets the flag directly, in place of choosing a loss file.
        chosen.setBoolean(form, true);
        return form;
    }

    @Test
    void addsAnIgbtAndRemovesADiode() throws Exception {
        AddDeviceDialog form = openFilledForm("NEW1");
        // invokeAndWait makes the assertions below run only after the click handler has finished.
        SwingUtilities.invokeAndWait(((JButton) field(form, "addDeviceButton"))::doClick);
        assertEquals(0.05, database.findIgbt("NEW1").getOnResistance());
        assertEquals("NEW1", String.valueOf(dialog.igbtList.getSelectedValue()));
        assertFalse(form.isDisplayable());

        // selecting a diode ends the IGBT selection, so Remove takes the diode
        dialog.diodeList.setSelectedIndex(0);
        dialog.onRemove(null);
        assertNull(database.findDiode("C2D20120D"));
        assertNotNull(database.findIgbt("NEW1"));
        // One diode remains after the removal, so index 0 held C2D20120D.
        assertEquals(1, dialog.diodeList.getModel().getSize());
        dialog.dispose();
    }

    @Test
    void aDuplicateNameIsReportedAndTheFormStaysOpen() throws Exception {
        AddDeviceDialog form = openFilledForm("IKW40T120");
        AtomicReference<Exception> thrown = new AtomicReference<>();
        // addDevice runs on the event thread; any exception is kept so the test thread can check
        // it.
        SwingUtilities.invokeLater(() -> {
            try {
                form.addDevice(null);
            } catch (Exception e) {
                thrown.set(e);
            }
        });
        MainWindowTest.showing(JDialog.class, "Device already exists").dispose();
        // Running an empty task lets the event queue drain, so addDevice has returned before
        // thrown is read.
        SwingUtilities.invokeAndWait(() -> { });
        assertNotNull(thrown.get());
        assertTrue(form.isDisplayable());
        assertEquals(3, database.getIgbts().size());
        // The existing IKW40T120 keeps its on-resistance of 0.037 rather than the form's 0.05.
        assertEquals(0.037, database.findIgbt("IKW40T120").getOnResistance());
        form.dispose();
        dialog.dispose();
    }
}
