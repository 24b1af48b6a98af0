/*
 * Keeps one shared registry of the listening server socket and the accepted client sockets, so
 * that starting a new session tears down the previous one. createServerSocket closes every tracked
 * client and the old server before binding a new one, and addClientSocket records clients so that
 * the next cleanup closes them.
 */
package com.quabevik.towaycommunication.utils

import java.io.IOException
import java.net.ServerSocket
import java.net.Socket

class MySocketManager private constructor() {
    private val sockets: MutableList<Socket> = ArrayList()
    private var serverSocket: ServerSocket? = null

    companion object {
        private var instance: MySocketManager? = null

        @Synchronized
        fun getInstance(): MySocketManager {
            if (instance == null) {
                instance = MySocketManager()
            }
            return instance!!
        }
    }

    fun closePreviousConnections() {
        for (s in sockets) {
            try {
                s.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        sockets.clear()
        if (serverSocket != null && !serverSocket!!.isClosed) {
            try {
                serverSocket!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun createServerSocket(port: Int): ServerSocket {
        // Runs first so the old server gives up its port before the new ServerSocket binds; a
        // close failure is only printed and does not stop the cleanup.
        closePreviousConnections()
        return ServerSocket(port).also { serverSocket = it }
    }

    fun addClientSocket(clientSocket: Socket) {
        sockets.add(clientSocket)
    }
}
