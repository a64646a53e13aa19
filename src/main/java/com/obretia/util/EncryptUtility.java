/*
 * A small Swing window that encrypts whatever is typed into the input field with a password-based
 * jasypt encryptor, shows the result in the output field and copies it to the system clipboard.
 * main builds the window on the event thread, and clicking the button runs SwingAction, which
 * calls encrypt and then fills the clipboard. encrypt and decrypt each build a fresh encryptor
 * with the same password, so text from one can be read by the other.
 */
package com.obretia.util;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.jasypt.util.text.BasicTextEncryptor;

public class EncryptUtility implements ClipboardOwner{
	private JFrame frame;
	private JTextField inputField;
	private JTextField outputField;
	private JButton encryptButton;
	private final Action action = new SwingAction();
	Clipboard clipboard;
	final String keyEncrypt="Encrypt"; 
	final String keyString="String"; 
	final String keyFactory="Factory";
	final String empty=new StringBuilder().toString();
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Swing components are created inside invokeLater so they are built on the event dispatch
		// thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EncryptUtility  window = new  EncryptUtility();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public EncryptUtility() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		frame = new JFrame();
		frame.setBounds(100, 100, 450, 300);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout, every component must get explicit pixel bounds or it will not be
		// shown.
		frame.getContentPane().setLayout(null);
		
		inputField = new JTextField();
		inputField.setBounds(118, 67, 212, 19);
		frame.getContentPane().add(inputField);
		inputField.setColumns(10);
		
		outputField = new JTextField();
		outputField.setColumns(10);
		outputField.setBounds(118, 22, 212, 19);
		// The output field cannot take focus, so the clipboard copy is how the result leaves the
		// window.
		outputField.setFocusable(false);
		frame.getContentPane().add(outputField);
		
		
		encryptButton = new JButton("Encrypt");
		// setAction takes the button's text from the action's NAME, so the label shows "encrypt".
		encryptButton.setAction(action);
		encryptButton.setBounds(165, 115, 117, 25);
		frame.getContentPane().add(encryptButton);
	}
	// Encrypts the text with the same encryptor that decrypt() reads
	public String encrypt(String txt){
		return newTextEncryptor().encrypt(txt);
	}
	public String decrypt(String txt){
		return newTextEncryptor().decrypt(txt);
	}
	private BasicTextEncryptor newTextEncryptor(){
		BasicTextEncryptor  text_encryptor=new BasicTextEncryptor();
		text_encryptor.setPassword("<ENCRYPTION_PASSWORD>");
		return text_encryptor;
	}
	private class SwingAction extends AbstractAction {
		public SwingAction() {
			putValue(NAME, "encrypt");
			putValue(SHORT_DESCRIPTION, "");
		}
		public void actionPerformed(ActionEvent e) {
			String plainText=inputField.getText();
			// jasypt salts each encryption randomly, so the same input gives different output on
			// each click.
			String cipherText=encrypt(plainText);
			outputField.setText(cipherText);
			
			//复制到剪切板中
			EncryptUtility.this.clipboard.setContents(new StringSelection(cipherText), EncryptUtility.this);
		}
	}
	@Override
	public void lostOwnership(Clipboard clipboard, Transferable contents) {
	}
}
