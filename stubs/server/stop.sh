#!/usr/bin/env bash
# Stops the MyAccountServer replacement and its MariaDB (started by start.sh).
cd "$(dirname "$0")"
[ -f run/server.pid ] && kill "$(cat run/server.pid)" 2>/dev/null && rm -f run/server.pid
mariadb-admin --socket=run/db/mysql.sock -uroot shutdown 2>/dev/null
exit 0
