/*
 * Tests for the start-up windows and the element table of DimensionParser. The shared helper
 * showing() polls the open windows so that tests can find windows that other threads open. One
 * test starts the program's main on its own thread and checks which window owns the introduction.
 * The others call DimensionParser's static key lookup directly, or edit the element table and read
 * the result back from the static fields of ParameterKeys.
 */
package sollarel.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.awt.Window;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import sollarel.DeviceDatabase;
import sollarel.GeckoOptimizerExternal;
import sollarel.OptimizationMode;
import sollarel.ParameterKeys;

class MainWindowTest {

    /** Waits for a showing window of that type (and dialog title, unless null). */
    static <T extends Window> T showing(Class<T> type, String title) throws InterruptedException {
        // Polls up to 100 times, 100 ms apart, so a window has about ten seconds to appear.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                // A title can only match a Dialog, so passing a title never finds a plain frame of
                // that type.
                if (type.isInstance(w) && w.isShowing() && (title == null || w instanceof Dialog && title.equals(((Dialog) w).getTitle()))) {
                    return type.cast(w);
                }
            }
            Thread.sleep(100);
        }
        // fail never returns normally; its generic return type only lets this line satisfy T.
        return fail(type.getSimpleName() + " " + title + " not shown");
    }

    @Test
    void mainShowsTheMainWindowWithTheIntroductionOverIt() throws Exception {
        // main runs off the test thread so the test can look for its windows while main is still
        // running. The argument "2" is expected to select GENETIC_INTEGRAL.
        Thread start = new Thread(() -> GeckoOptimizerExternal.main(new String[]{"2"}));
        start.start();
        IntroductionDialog intro = showing(IntroductionDialog.class, null);
        DimensionParser parser = showing(DimensionParser.class, null);
        assertSame(parser, intro.getOwner());
        assertEquals(OptimizationMode.GENETIC_INTEGRAL, parser.getOptimizationMode());
        intro.dispose();
        // main's thread must finish within five seconds once the introduction is disposed.
        start.join(5000);
        assertFalse(start.isAlive());
        parser.dispose();
    }

    @Test
    void parseReadsExactlyTheKey() {
        // The key must match a whole name: "d" does not take the value of "di", and "w" finds no
        // "wm", so it throws.
        assertEquals(0.02, DimensionParser.parse("do", "di=0.01;do=0.02;t=0.005"));
        assertEquals(0.003, DimensionParser.parse("d", "di=0.001;d=0.003;n=40"));
        assertEquals(0.001, DimensionParser.getDimension("di", "d=0.003;di=0.001"));
        assertThrows(IllegalArgumentException.class, () -> DimensionParser.parse("w", "wm=0.01"));
    }

    @Test
    void anEditedElementNameIsWhatParameterKeysHolds() {
        DimensionParser parser = new DimensionParser("model/Swiss_Rect.ipes", "", new DeviceDatabase("model"), "src/main/resources/SRO_database/");
        JTable table = parser.elementTable;
        // every name GeckoBridge reads, and nothing else
        assertEquals(72, table.getRowCount());
        int row = 0;
        while (!"inductor1".equals(table.getValueAt(row, 0))) {
            row++;
        }
        // ParameterKeys.inductor1 is static and shared by every test, so its value is put back in
        // the finally block.
        String old = ParameterKeys.inductor1;
        try {
            assertTrue(table.editCellAt(row, 1));
            ((JTextField) table.getEditorComponent()).setText("L.9");
            assertTrue(table.getCellEditor().stopCellEditing());
            assertEquals("L.9", ParameterKeys.inductor1);
        } finally {
            ParameterKeys.inductor1 = old;
            parser.dispose();
        }
    }
}
