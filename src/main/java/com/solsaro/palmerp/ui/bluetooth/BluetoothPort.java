package com.solsaro.palmerp.ui.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * The serial (SPP) socket to a paired Bluetooth printer, found by its MAC address.
 */
public class BluetoothPort {
    private static final String TAG = "BluetoothPort";
    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final String macAddress;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;

    public BluetoothPort(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Connects the socket; blocks until the printer answers or the connection fails, so it runs
     * on a worker thread.
     */
    public boolean openPort() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || macAddress == null) {
            return false;
        }
        // Discovery slows the connection down, so it is stopped first.
        adapter.cancelDiscovery();
        try {
            BluetoothDevice device = adapter.getRemoteDevice(macAddress);
            socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
            socket.connect();
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            return true;
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "open port failed: " + e.getMessage());
            closePort();
            return false;
        }
    }

    public void writeDataImmediately(byte[] data) throws IOException {
        OutputStream out = outputStream;
        if (out == null) {
            throw new IOException("port closed");
        }
        out.write(data);
        out.flush();
    }

    public int readData(byte[] buffer) throws IOException {
        InputStream in = inputStream;
        if (in == null) {
            throw new IOException("port closed");
        }
        return in.read(buffer);
    }

    public boolean closePort() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            if (socket != null) {
                socket.close();
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "close port failed: " + e.getMessage());
            return false;
        } finally {
            inputStream = null;
            outputStream = null;
            socket = null;
        }
    }
}
