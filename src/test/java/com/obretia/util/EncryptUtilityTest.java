/*
 * Checks that EncryptUtility's encryption round-trips. One test drives its Swing window through
 * the button and two text fields, then compares the output field, clipboard and decryption; the
 * other decrypts with a separate instance.
 */
package com.obretia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;

public class EncryptUtilityTest {

	@Test
	public void buttonEncryptsInputIntoOutputFieldAndClipboard() throws Exception {
		EncryptUtility.main(new String[0]);
		// The empty task returns only after events queued by main before it have run.
		EventQueue.invokeAndWait(() -> {});
		JTextField input = null, output = null;
		JButton button = null;
		for (Frame frame : Frame.getFrames()) {
			if (!(frame instanceof JFrame) || !frame.isShowing()) continue;
			// The button is told apart by type; the focusable field is taken as the input and any
			// other component as the output.
			for (Component c : ((JFrame) frame).getContentPane().getComponents()) {
				if (c instanceof JButton) button = (JButton) c;
				else if (c.isFocusable()) input = (JTextField) c;
				else output = (JTextField) c;
			}
		}
		assertEquals("encrypt", button.getText());
		input.setText("secret text");
		// Clicking on the event thread means the output field and clipboard are already set when
		// read below.
		EventQueue.invokeAndWait(button::doClick);

		String shown = output.getText();
		assertNotEquals("secret text", shown);
		assertEquals(shown, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		assertEquals("secret text", new EncryptUtility().decrypt(shown));
	}

	@Test
	public void anotherUtilityDecryptsWhatOneEncrypted() {
		String encrypted = new EncryptUtility().encrypt("hello");
		assertNotEquals("hello", encrypted);
		assertEquals("hello", new EncryptUtility().decrypt(encrypted));
	}
}
