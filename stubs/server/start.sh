#!/usr/bin/env bash
# Starts the MyAccountServer replacement: a private MariaDB on 127.0.0.1:3307 and the server on
# 127.0.0.1:8080, each only when it is not running yet, and waits until the server answers.
# Stop both with stop.sh. Everything they write stays in run/; each server start begins with a new
# database (seeded from import.sql) and a fresh copy of webroot/ as the served files.
set -eu
cd "$(dirname "$0")"
RUN=$PWD/run
DATA=$RUN/db
SOCK=$DATA/mysql.sock
mkdir -p "$RUN"
if ! command -v mariadbd >/dev/null; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin --socket="$SOCK" -uroot ping >/dev/null 2>&1; then
	[ -d "$DATA/mysql" ] || mariadb-install-db --datadir="$DATA" --user=root \
		--auth-root-authentication-method=normal >"$RUN/db-install.log" 2>&1
	nohup mariadbd --datadir="$DATA" --user=root --port=3307 --bind-address=127.0.0.1 \
		--socket="$SOCK" --lower-case-table-names=1 --character-set-server=utf8mb4 \
		--collation-server=utf8mb4_general_ci --pid-file="$RUN/db.pid" >"$RUN/db.log" 2>&1 &
	for _ in $(seq 60); do
		mariadb-admin --socket="$SOCK" -uroot ping >/dev/null 2>&1 && break
		sleep 1
	done
fi
URL=http://127.0.0.1:8080/MyAccountServer/MobileService
if ! curl -s -o /dev/null "$URL"; then
	mariadb --socket="$SOCK" -uroot -e "DROP DATABASE IF EXISTS myaccount; CREATE DATABASE myaccount"
	rm -rf "$RUN/webroot" && cp -r webroot "$RUN/webroot"
	mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
	nohup java --add-opens jdk.httpserver/com.sun.net.httpserver=ALL-UNNAMED -cp "target/classes:$(cat target/classpath.txt)" myaccountserver.Main >"$RUN/server.log" 2>&1 &
	echo $! >"$RUN/server.pid"
	for _ in $(seq 120); do
		curl -s -o /dev/null "$URL" && break
		sleep 1
	done
	curl -s -o /dev/null "$URL" || { tail -50 "$RUN/server.log"; exit 1; }
fi
echo "MyAccountServer replacement: $URL (log: $RUN/server.log)"
